/*
 * Gives typed access to the fragment_my_dynamic_base_dialog layout: its LinearLayout root, which
 * is exposed a second time as contentLinearLayout, and one required RecyclerView child. inflate
 * creates the tree and passes it to bind. bind takes the root directly, then looks up the
 * RecyclerView and throws a NullPointerException naming recyclerView's id if it is absent.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class FragmentMyDynamicBaseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both. Changes made through
   * either one affect the same view.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyDynamicBaseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDynamicBaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDynamicBaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so it returns the root itself. Attaching is left to addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_my_dynamic_base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDynamicBaseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // Taken from the root, not looked up, so it can never be reported missing. A root that is
      // not a LinearLayout throws a ClassCastException here.
      LinearLayout contentLinearLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // Searched among the views under rootView. If the id is absent, the break leads to the
      // throw, with id still holding R.id.recyclerView.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMyDynamicBaseDialogBinding((LinearLayout) rootView,
          contentLinearLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
