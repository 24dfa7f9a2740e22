/*
 * Binds widget_defect, a ConstraintLayout row carrying two text views, two thumbnail image views,
 * an arrow image and a progress bar. inflate creates the tree and passes its root to bind. bind
 * casts the root first, then finds the six children in a fixed order. It either builds the
 * instance or throws a NullPointerException naming the first child id not found.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetDefectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageThumb;

  @NonNull
  public final AppCompatImageView imageThumbBg;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private WidgetDefectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageThumb,
      @NonNull AppCompatImageView imageThumbBg, @NonNull AppCompatImageView imgArrow,
      @NonNull ProgressBar progressBar, @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageThumb = imageThumb;
    this.imageThumbBg = imageThumbBg;
    this.imgArrow = imgArrow;
    this.progressBar = progressBar;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDefectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDefectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent, if given, only sets layout params. addView attaches
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_defect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDefectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // This cast precedes every lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // imageThumb and imageThumbBg are separate ids and each must be present. A missing
      // imageThumbBg is reported even when imageThumb was found.
      id = R.id.imageThumb;
      AppCompatImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.imageThumbBg;
      AppCompatImageView imageThumbBg = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbBg == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // Example: with all three image views found but progressBar absent, id stays
      // R.id.progressBar and the message names it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new WidgetDefectBinding((ConstraintLayout) rootView, container, imageThumb,
          imageThumbBg, imgArrow, progressBar, textSubtitle, textTitle);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
