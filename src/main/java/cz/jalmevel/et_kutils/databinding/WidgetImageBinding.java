/*
 * Holds typed references to the views of the widget_image layout: a LinearLayout root, also
 * exposed as contentLinearLayout, plus a photo ImageView, its ProgressBar and a subtitle TextView.
 * Both inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree the caller already has. bind looks up each child by ID and either returns a finished
 * binding or throws a NullPointerException naming the first missing ID. All fields are final, so a
 * binding never changes once built.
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

public final class WidgetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final TextView subtitleTextView;

  private WidgetImageBinding(@NonNull LinearLayout rootView,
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
  public static WidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the layout's own root, because inflate returns the parent when it
    // attaches. Attaching is done by hand below. When attachToParent is true, parent is
    // dereferenced, so it must be non-null.
    View root = inflater.inflate(R.layout.widget_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageBinding bind(@NonNull View rootView) {
    // The root is itself the content layout, so it is cast rather than looked up. A root of
    // another type throws ClassCastException.
    LinearLayout contentLinearLayout = (LinearLayout) rootView;

    int id;
    // id always holds the last ID tried, so breaking out leaves it naming the first view not
    // found. For example, if photo is found but photoProgressBar is not, the message names
    // photoProgressBar.
    missingId: {
      id = R.id.photo;
      // findChildViewById searches only the root's descendants and returns null when nothing
      // matches, which is why the null checks are needed.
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

      return new WidgetImageBinding((LinearLayout) rootView, contentLinearLayout, photo,
          photoProgressBar, subtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
