/*
 * Binds the widget_radio_button_survay layout: a LinearLayout root holding a RadioGroup, a title
 * LinearLayout and a title TextView. The inflate overloads build the tree and pass it to bind.
 * bind resolves the three children in a fixed order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetRadioButtonSurvayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  private WidgetRadioButtonSurvayBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout titleLinearLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioButtonSurvayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRadioButtonSurvayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root while parent supplies
    // layout params. Attaching is done below and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.widget_radio_button_survay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRadioButtonSurvayBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved radioGroup, titleLinearLayout, titleTextView. The block is left at the
    // first failure with id still naming that view, so a layout lacking both titleLinearLayout and
    // titleTextView reports titleLinearLayout.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // The search covers all descendants, so titleTextView is found even when it sits inside
      // titleLinearLayout rather than directly under the root.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WidgetRadioButtonSurvayBinding((LinearLayout) rootView, radioGroup,
          titleLinearLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
