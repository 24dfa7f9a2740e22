/*
 * Gives typed access to the fragment_timeline layout: a CoordinatorLayout root and ten child
 * views, made of frame layouts, linear layouts, a constraint layout and two scroll views. inflate
 * creates the tree and delegates to bind. bind takes the root directly, looks up each child by id
 * in a fixed order, and builds the binding only when all are found. A missing child ends in a
 * NullPointerException naming its id.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class FragmentTimelineBinding implements ViewBinding {
  /**
   * The inflated root, cast to CoordinatorLayout by bind. The frameLayout field refers to this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout backgroundFrameLayout;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomSheetFrameLayout;

  /**
   * The root itself, not a child. bind assigns the cast rootView here.
   */
  @NonNull
  public final CoordinatorLayout frameLayout;

  @NonNull
  public final FrameLayout infoWindowFrameLayout;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final LinearLayout timeline;

  @NonNull
  public final ConstraintLayout timelineConstraintLayout;

  @NonNull
  public final FrameLayout topFilterFrameLayout;

  @NonNull
  public final LinearLayout verticalLegendLinearLayout;

  @NonNull
  public final ScrollView verticalLegendScrollview;

  /**
   * The last view looked up. A ScrollView, like verticalLegendScrollview.
   */
  @NonNull
  public final ScrollView verticalTimelaneScrollView;

  private FragmentTimelineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout backgroundFrameLayout,
      @NonNull LinearLayout bottomSheetFrameLayout, @NonNull CoordinatorLayout frameLayout,
      @NonNull FrameLayout infoWindowFrameLayout, @NonNull LinearLayout legend,
      @NonNull LinearLayout timeline, @NonNull ConstraintLayout timelineConstraintLayout,
      @NonNull FrameLayout topFilterFrameLayout,
      @NonNull LinearLayout verticalLegendLinearLayout,
      @NonNull ScrollView verticalLegendScrollview,
      @NonNull ScrollView verticalTimelaneScrollView) {
    this.rootView = rootView;
    this.backgroundFrameLayout = backgroundFrameLayout;
    this.bottomSheetFrameLayout = bottomSheetFrameLayout;
    this.frameLayout = frameLayout;
    this.infoWindowFrameLayout = infoWindowFrameLayout;
    this.legend = legend;
    this.timeline = timeline;
    this.timelineConstraintLayout = timelineConstraintLayout;
    this.topFilterFrameLayout = topFilterFrameLayout;
    this.verticalLegendLinearLayout = verticalLegendLinearLayout;
    this.verticalLegendScrollview = verticalLegendScrollview;
    this.verticalTimelaneScrollView = verticalTimelaneScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back, not the parent. A true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A null lookup breaks out to the throw after this block. The block ends in a return, so
    // reaching that throw always means a view was missing.
    missingId: {
      id = R.id.backgroundFrameLayout;
      FrameLayout backgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetFrameLayout;
      LinearLayout bottomSheetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrameLayout == null) {
        break missingId;
      }

      // This step sets no id because the root is used directly and cannot be missing. id keeps
      // bottomSheetFrameLayout's value until the next lookup overwrites it.
      CoordinatorLayout frameLayout = (CoordinatorLayout) rootView;

      // Order decides the reported id. For example, with both infoWindowFrameLayout and legend
      // absent, the message names infoWindowFrameLayout, the earlier of the two.
      id = R.id.infoWindowFrameLayout;
      FrameLayout infoWindowFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoWindowFrameLayout == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.timeline;
      LinearLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timelineConstraintLayout;
      ConstraintLayout timelineConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topFilterFrameLayout;
      FrameLayout topFilterFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFilterFrameLayout == null) {
        break missingId;
      }

      id = R.id.verticalLegendLinearLayout;
      LinearLayout verticalLegendLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLegendLinearLayout == null) {
        break missingId;
      }

      id = R.id.verticalLegendScrollview;
      ScrollView verticalLegendScrollview = ViewBindings.findChildViewById(rootView, id);
      if (verticalLegendScrollview == null) {
        break missingId;
      }

      id = R.id.verticalTimelaneScrollView;
      ScrollView verticalTimelaneScrollView = ViewBindings.findChildViewById(rootView, id);
      if (verticalTimelaneScrollView == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as frameLayout, so both fields hold one
      // object.
      return new FragmentTimelineBinding((CoordinatorLayout) rootView, backgroundFrameLayout,
          bottomSheetFrameLayout, frameLayout, infoWindowFrameLayout, legend, timeline,
          timelineConstraintLayout, topFilterFrameLayout, verticalLegendLinearLayout,
          verticalLegendScrollview, verticalTimelaneScrollView);
    }
    // Reports the id of the failed step in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
