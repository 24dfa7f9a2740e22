/*
 * Binds widget_dev_item to its one ToggleButton, found by the toogleButton id under a FrameLayout
 * root. inflate creates the layout and calls bind. bind throws a NullPointerException naming that
 * id when the toggle is absent.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetDevItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToggleButton toogleButton;

  private WidgetDevItemBinding(@NonNull FrameLayout rootView, @NonNull ToggleButton toogleButton) {
    this.rootView = rootView;
    this.toogleButton = toogleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is free for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.widget_dev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDevItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.toogleButton;
      ToggleButton toogleButton = ViewBindings.findChildViewById(rootView, id);
      if (toogleButton == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes after the toggle lookup, so a wrong root type
      // throws ClassCastException here.
      return new WidgetDevItemBinding((FrameLayout) rootView, toogleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
