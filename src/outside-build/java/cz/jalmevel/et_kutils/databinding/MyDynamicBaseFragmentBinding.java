/*
 * Gives typed access to the my_dynamic_base_fragment layout: a CoordinatorLayout root, also
 * exposed as containerCoordinatorLayout, a loading FrameLayout, an IndexFastScrollRecyclerView
 * from the project's view package, and a ProgressBar. inflate builds the tree and calls bind. bind
 * takes the root directly, then looks up fl_loading, the list and progressBar in that order. The
 * first one missing is reported in a NullPointerException.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;
import cz.jalmevel.et_kutils.view.IndexFastScrollRecyclerView;

public final class MyDynamicBaseFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout containerCoordinatorLayout;

  @NonNull
  public final FrameLayout flLoading;

  /**
   * The view with this id must be an IndexFastScrollRecyclerView. A plain RecyclerView under this
   * id fails at bind with a ClassCastException.
   */
  @NonNull
  public final IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private MyDynamicBaseFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerCoordinatorLayout, @NonNull FrameLayout flLoading,
      @NonNull IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.containerCoordinatorLayout = containerCoordinatorLayout;
    this.flLoading = flLoading;
    this.fragmentDynamicBaseRecyclerView = fragmentDynamicBaseRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDynamicBaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDynamicBaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached root. addView attaches it afterwards when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_dynamic_base_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDynamicBaseFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root needs no lookup and can never be reported missing. A root of another type throws
      // a ClassCastException here.
      CoordinatorLayout containerCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.fragmentDynamicBaseRecyclerView;
      IndexFastScrollRecyclerView fragmentDynamicBaseRecyclerView =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentDynamicBaseRecyclerView == null) {
        break missingId;
      }

      // The camera fragment layout also uses R.id.progressBar. Each bind searches only under its
      // own root, so the two never mix.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MyDynamicBaseFragmentBinding((CoordinatorLayout) rootView,
          containerCoordinatorLayout, flLoading, fragmentDynamicBaseRecyclerView, progressBar);
    }
    // Names the id of the step that failed, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
