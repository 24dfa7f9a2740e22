/*
 * Binds widget_checkbox_survay: a LinearLayout root holding a title row with its text view and a
 * separate LinearLayout for check boxes. inflate creates the tree and hands it to bind, which
 * looks up the three children in order and throws a NullPointerException for the first one absent.
 * Only when all three are found does bind cast the root and build the instance.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetCheckboxSurvayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container found by id under the root. This class itself adds nothing to it.
   */
  @NonNull
  public final LinearLayout checkBoxLinearLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  private WidgetCheckboxSurvayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxLinearLayout, @NonNull LinearLayout titleLinearLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkBoxLinearLayout = checkBoxLinearLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxSurvayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckboxSurvayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_checkbox_survay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child still throws after
    // addView has already attached the root.
    return bind(root);
  }

  @NonNull
  public static WidgetCheckboxSurvayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported. With both checkBoxLinearLayout and
      // titleTextView absent, the message names checkBoxLinearLayout.
      id = R.id.checkBoxLinearLayout;
      LinearLayout checkBoxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes last, after every child lookup has succeeded.
      return new WidgetCheckboxSurvayBinding((LinearLayout) rootView, checkBoxLinearLayout,
          titleLinearLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
