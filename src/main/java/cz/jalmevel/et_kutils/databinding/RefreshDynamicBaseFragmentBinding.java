/*
 * Ties the refresh_dynamic_base_fragment layout to typed view references. inflate builds the view
 * tree and hands its root to bind, which finds each required child by id and packs them into a new
 * instance whose final fields never change afterwards. The root must be a CoordinatorLayout,
 * because bind casts it and exposes it twice: as the private root and as
 * containerCoordinatorLayout. If any child is absent, bind stops at the first missing one and
 * throws a NullPointerException naming that id, so no half-filled instance is returned.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;
import cz.jalmevel.et_kutils.view.IndexFastScrollRecyclerView;

public final class RefreshDynamicBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root into both slots.
   */
  @NonNull
  public final CoordinatorLayout containerCoordinatorLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private RefreshDynamicBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerCoordinatorLayout, @NonNull FrameLayout flLoading,
      @NonNull IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull TextView progressBarText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerCoordinatorLayout = containerCoordinatorLayout;
    this.flLoading = flLoading;
    this.fragmentDynamicBaseRecyclerView = fragmentDynamicBaseRecyclerView;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDynamicBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDynamicBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent, when given, only supplies layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.refresh_dynamic_base_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDynamicBaseFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a CoordinatorLayout.
      CoordinatorLayout containerCoordinatorLayout = (CoordinatorLayout) rootView;

      // Lookups run in a fixed order, and the block breaks out at the first failure. If both
      // fl_loading and progressBar were absent, the message names fl_loading.
      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fragmentDynamicBaseRecyclerView;
      IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDynamicBaseRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarText;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new RefreshDynamicBaseFragmentBinding((CoordinatorLayout) rootView,
          containerCoordinatorLayout, flLoading, fragmentDynamicBaseRecyclerView, progressBar,
          progressBarText, swipeRefreshLayout);
    }
    // Reached only by a break. id still holds the failed lookup's id, for example
    // R.id.swipeRefreshLayout when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
