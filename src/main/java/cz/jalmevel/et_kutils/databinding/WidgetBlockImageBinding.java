/*
 * Binds the widget_block_image layout, whose LinearLayout root doubles as contentLinearLayout, to
 * fields for an image, its progress bar and a subtitle. inflate creates the views and defers to
 * bind. bind looks up the three children in order and either builds the instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetBlockImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final TextView subtitleTextView;

  private WidgetBlockImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull ImageView photo,
      @NonNull ProgressBar photoProgressBar, @NonNull TextView subtitleTextView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.photo = photo;
    this.photoProgressBar = photoProgressBar;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBlockImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBlockImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only shapes layout params.
    // addView below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_block_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBlockImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is any other view type, before any child is
      // searched.
      LinearLayout contentLinearLayout = (LinearLayout) rootView;

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoProgressBar;
      ProgressBar photoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressBar == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // The root and contentLinearLayout arguments both receive the same view.
      return new WidgetBlockImageBinding((LinearLayout) rootView, contentLinearLayout, photo,
          photoProgressBar, subtitleTextView);
    }
    // Example: with photo found but photoProgressBar absent, id is R.id.photoProgressBar and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
