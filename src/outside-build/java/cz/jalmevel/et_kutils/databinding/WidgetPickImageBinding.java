/*
 * Binds the widget_pick_image layout: a LinearLayout root with an image button, a FrameLayout, a
 * delete image view, an ImageView and a subtitle TextView. The inflate overloads create the tree
 * and delegate to bind, which can also be called directly on an existing tree. bind resolves the
 * five children by ID in a fixed order and builds the binding only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetPickImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btn;

  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleTextView;

  private WidgetPickImageBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton btn,
      @NonNull FrameLayout contentFrameLayout, @NonNull AppCompatImageView deleteImageView,
      @NonNull ImageView image, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentFrameLayout = contentFrameLayout;
    this.deleteImageView = deleteImageView;
    this.image = image;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPickImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPickImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than parent,
    // while parent still supplies layout params. addView then attaches it; this needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_pick_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPickImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn, contentFrameLayout, deleteImageView, image, subtitleTextView. A layout
    // missing both image and btn reports btn, since the block is left at the first failure with id
    // still set to it.
    missingId: {
      id = R.id.btn;
      AppCompatImageButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      // The lookup is generic, so a view with this ID that is not an AppCompatImageView throws
      // ClassCastException at this assignment instead of yielding null.
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // Only after all five children are found is the root cast to LinearLayout; a root of another
      // type fails here with ClassCastException.
      return new WidgetPickImageBinding((LinearLayout) rootView, btn, contentFrameLayout,
          deleteImageView, image, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
