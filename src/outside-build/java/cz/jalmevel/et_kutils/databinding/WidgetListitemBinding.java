/*
 * Binds the widget_listitem layout: a LinearLayout root whose nine descendants (two inner
 * LinearLayouts, title and subtitle texts, elevation, length, tags and time texts, and a plain
 * View) become final public fields. Both inflate overloads create the tree and pass it to bind.
 * bind resolves the nine IDs one after another and builds the binding only when every one is
 * found. The root is never looked up; it is only cast when the binding is constructed.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutThirdline;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtElevation;

  @NonNull
  public final TextView txtLength;

  @NonNull
  public final AppCompatTextView txtTags;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewDot;

  private WidgetListitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutThirdline,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle, @NonNull TextView txtElevation,
      @NonNull TextView txtLength, @NonNull AppCompatTextView txtTags, @NonNull TextView txtTime,
      @NonNull View viewDot) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutThirdline = layoutThirdline;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.txtElevation = txtElevation;
    this.txtLength = txtLength;
    this.txtTags = txtTags;
    this.txtTime = txtTime;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout root while parent
    // still supplies layout params. attachToParent true requires a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.widget_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListitemBinding bind(@NonNull View rootView) {
    // id tracks the ID currently being resolved, so when a lookup fails and breaks out of the
    // block, the thrown message names exactly that view. For example, a layout lacking txt_length
    // fails after five successful lookups and reports txt_length.
    int id;
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_thirdline;
      LinearLayout layoutThirdline = ViewBindings.findChildViewById(rootView, id);
      if (layoutThirdline == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_elevation;
      TextView txtElevation = ViewBindings.findChildViewById(rootView, id);
      if (txtElevation == null) {
        break missingId;
      }

      id = R.id.txt_length;
      TextView txtLength = ViewBindings.findChildViewById(rootView, id);
      if (txtLength == null) {
        break missingId;
      }

      id = R.id.txt_tags;
      // The generic lookup is checked against AppCompatTextView at this assignment, so a tags view
      // of a plain TextView class would throw ClassCastException here rather than return null.
      AppCompatTextView txtTags = ViewBindings.findChildViewById(rootView, id);
      if (txtTags == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_dot;
      // Typed as plain View, so any view class carrying this ID is accepted.
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new WidgetListitemBinding((LinearLayout) rootView, layoutContainer, layoutThirdline,
          textSubtitle, textTitle, txtElevation, txtLength, txtTags, txtTime, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
