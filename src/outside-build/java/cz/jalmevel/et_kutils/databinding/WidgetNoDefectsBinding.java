/*
 * Binds the widget_no_defects layout: a FrameLayout root holding an ImageView and a TextView. The
 * inflate overloads build the tree and pass it to bind, which resolves the two children in order.
 * bind returns a binding only when both are found; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetNoDefectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAppCompatImageView;

  @NonNull
  public final TextView textView;

  private WidgetNoDefectsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageAppCompatImageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageAppCompatImageView = imageAppCompatImageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoDefectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoDefectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because it is not asked to attach; parent only shapes
    // layout params. The manual addView below needs parent non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_no_defects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoDefectsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is resolved first, so if both children are missing the error names
      // imageAppCompatImageView, not textView.
      id = R.id.imageAppCompatImageView;
      ImageView imageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (imageAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new WidgetNoDefectsBinding((FrameLayout) rootView, imageAppCompatImageView, textView);
    }
    // getResourceName turns the numeric ID left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
