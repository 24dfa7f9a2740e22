/*
 * Binds the widget_ticket layout, a ConstraintLayout root with thumbnail images, an arrow, a
 * progress bar, a status card with its text, and title and subtitle texts, to a typed holder. Both
 * inflate overloads reach bind, which takes container from the root itself and then looks up eight
 * child ids one after another. The labelled block is left at the first id that returns null, and
 * that id's resource name goes into the NullPointerException; the holder is built only when all
 * eight are found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class WidgetTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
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
  public final CardView statusCardView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Each parameter is stored as given; the constructor is private, so bind is the only caller and
   * reaches it only after every lookup returned a non-null view.
   */
  private WidgetTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageThumb,
      @NonNull AppCompatImageView imageThumbBg, @NonNull AppCompatImageView imgArrow,
      @NonNull ProgressBar progressBar, @NonNull CardView statusCardView,
      @NonNull TextView statusTextView, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageThumb = imageThumb;
    this.imageThumbBg = imageThumbBg;
    this.imgArrow = imgArrow;
    this.progressBar = progressBar;
    this.statusCardView = statusCardView;
    this.statusTextView = statusTextView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout's own root; attaching, when requested,
    // happens after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTicketBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order matters for the message: with imageThumb and textTitle both missing, the error names
      // imageThumb, because the block is left at the first failure.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      CardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      // textTitle is the last required view; passing this check means all eight lookups succeeded.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new WidgetTicketBinding((ConstraintLayout) rootView, container, imageThumb,
          imageThumbBg, imgArrow, progressBar, statusCardView, statusTextView, textSubtitle,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
