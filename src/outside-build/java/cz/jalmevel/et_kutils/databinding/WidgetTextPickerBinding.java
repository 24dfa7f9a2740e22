/*
 * Binds the widget_text_picker layout, a LinearLayout root with a title TextView and a Spinner, to
 * a typed holder. Both inflate overloads end in bind, which looks up nameSpinner and then
 * titleTextView. The first that is missing aborts with a NullPointerException naming its resource
 * id; otherwise the holder is built with the root cast to LinearLayout.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetTextPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner nameSpinner;

  @NonNull
  public final TextView titleTextView;

  private WidgetTextPickerBinding(@NonNull LinearLayout rootView, @NonNull Spinner nameSpinner,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nameSpinner = nameSpinner;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lends layout params to the new root without receiving it; the addView below
    // attaches the root only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.widget_text_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextPickerBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      id = R.id.nameSpinner;
      Spinner nameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nameSpinner == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both children were found by this point, so the only remaining failure is a
      // ClassCastException if the root is not a LinearLayout.
      return new WidgetTextPickerBinding((LinearLayout) rootView, nameSpinner, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
