/*
 * Wraps the widget_space layout, whose root is held as a plain View with no named children, so
 * bind does no id lookups and only checks for null.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cz.jalmevel.et_kutils.R;

public final class WidgetSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WidgetSpaceBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpaceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this test turns a null argument into a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, because no cast is applied to the root.
    return new WidgetSpaceBinding(rootView);
  }
}
