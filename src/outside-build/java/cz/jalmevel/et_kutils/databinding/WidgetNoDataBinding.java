/*
 * Binds the widget_no_data layout: a FrameLayout root, also exposed as container, holding one
 * AppCompatButton. The inflate overloads create the tree and hand it to bind. bind finds the
 * button by ID and either returns the binding or throws a NullPointerException naming the button's
 * resource.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetNoDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final FrameLayout container;

  private WidgetNoDataBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root while parent provides layout
    // params. Attaching is done manually below and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only child looked up, so it is the only ID the error message can name.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The container is the root itself, so container and the root field refer to the same
      // FrameLayout. The cast runs only after the button is found; a non-FrameLayout root throws
      // ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      return new WidgetNoDataBinding((FrameLayout) rootView, button, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
