/*
 * Binds widget_edit_text: a FrameLayout root holding a FrameLayout named button, a TextInputLayout
 * and a TextInputEditTextEternal field. inflate builds the tree and hands the root to bind. bind
 * finds the three children in order, then casts the root and builds the instance. The first child
 * not found is reported by id in a NullPointerException.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import cz.jalmevel.et_kutils.R;
import cz.jalmevel.et_kutils.view.TextInputEditTextEternal;

public final class WidgetEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout looked up by the button id, distinct from the root even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextInputEditTextEternal textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private WidgetEditTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout button,
      @NonNull TextInputEditTextEternal textInputEditText,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.button = button;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetEditTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Lookup order is button, textInputEditText, textInputLayout. With only textInputLayout
      // absent, the message names textInputLayout.
      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditTextEternal textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root is cast last, so a non-FrameLayout root throws ClassCastException only after
      // every child was found.
      return new WidgetEditTextBinding((FrameLayout) rootView, button, textInputEditText,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
