/*
 * Wraps the widget_table layout, whose LinearLayout root doubles as rowLinearLayout, so bind needs
 * no child lookups. It can fail only on a null root or on one that is not a LinearLayout.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cz.jalmevel.et_kutils.R;

public final class WidgetTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the same cast.
   */
  @NonNull
  public final LinearLayout rowLinearLayout;

  private WidgetTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowLinearLayout) {
    this.rootView = rootView;
    this.rowLinearLayout = rowLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTableBinding bind(@NonNull View rootView) {
    // The annotation on the parameter does not stop a null at runtime, so this check reports it as
    // a NullPointerException naming rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rowLinearLayout = (LinearLayout) rootView;

    return new WidgetTableBinding((LinearLayout) rootView, rowLinearLayout);
  }
}
