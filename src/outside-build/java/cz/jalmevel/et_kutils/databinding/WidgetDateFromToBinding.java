/*
 * Binds widget_date_from_to, a LinearLayout holding two parallel groups, from and to. Each group
 * is made of a FrameLayout, a TextInputLayout and a TextInputEditTextEternal edit field. inflate
 * builds the tree and defers to bind, which looks up all six children in a fixed order, from group
 * first. bind throws a NullPointerException naming the first id it fails to find. The fields are
 * final, so each instance keeps the same six views for its lifetime.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import cz.jalmevel.et_kutils.R;
import cz.jalmevel.et_kutils.view.TextInputEditTextEternal;

public final class WidgetDateFromToBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout found by the fromButton id, not a Button widget.
   */
  @NonNull
  public final FrameLayout fromButton;

  @NonNull
  public final TextInputEditTextEternal fromTextInputEditText;

  @NonNull
  public final TextInputLayout fromTextInputLayout;

  @NonNull
  public final FrameLayout toButton;

  /**
   * Counterpart of fromTextInputEditText for the second group, and of the same type.
   */
  @NonNull
  public final TextInputEditTextEternal toTextInputEditText;

  @NonNull
  public final TextInputLayout toTextInputLayout;

  private WidgetDateFromToBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fromButton,
      @NonNull TextInputEditTextEternal fromTextInputEditText,
      @NonNull TextInputLayout fromTextInputLayout, @NonNull FrameLayout toButton,
      @NonNull TextInputEditTextEternal toTextInputEditText,
      @NonNull TextInputLayout toTextInputLayout) {
    this.rootView = rootView;
    this.fromButton = fromButton;
    this.fromTextInputEditText = fromTextInputEditText;
    this.fromTextInputLayout = fromTextInputLayout;
    this.toButton = toButton;
    this.toTextInputEditText = toTextInputEditText;
    this.toTextInputLayout = toTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateFromToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateFromToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. parent, when non-null, only supplies layout params, and attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_date_from_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateFromToBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The six lookups run in this order. For example, if every "to" view is missing, the message
      // names toButton, the first of them reached.
      id = R.id.fromButton;
      FrameLayout fromButton = ViewBindings.findChildViewById(rootView, id);
      if (fromButton == null) {
        break missingId;
      }

      // The lookup result is assigned to the declared type. A view with this id but of another
      // class raises ClassCastException rather than the missing-view error.
      id = R.id.fromTextInputEditText;
      TextInputEditTextEternal fromTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInputEditText == null) {
        break missingId;
      }

      id = R.id.fromTextInputLayout;
      TextInputLayout fromTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toButton;
      FrameLayout toButton = ViewBindings.findChildViewById(rootView, id);
      if (toButton == null) {
        break missingId;
      }

      id = R.id.toTextInputEditText;
      TextInputEditTextEternal toTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (toTextInputEditText == null) {
        break missingId;
      }

      id = R.id.toTextInputLayout;
      TextInputLayout toTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (toTextInputLayout == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all six children were found.
      return new WidgetDateFromToBinding((LinearLayout) rootView, fromButton,
          fromTextInputEditText, fromTextInputLayout, toButton, toTextInputEditText,
          toTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
