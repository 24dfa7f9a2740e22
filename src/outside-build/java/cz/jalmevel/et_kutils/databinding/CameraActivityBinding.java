/*
 * Gives typed access to the views of the camera_activity layout. inflate builds the view tree,
 * optionally attaches it to a parent, then hands it to bind. bind looks up the one required child
 * container and wraps it together with the ConstraintLayout root. If the child is missing, bind
 * throws a NullPointerException whose message names the id.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

public final class CameraActivityBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. bind casts it to ConstraintLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootContainer;

  private CameraActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. Attaching, if asked for, is done by addView below, and bind then receives the root
    // view itself.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.root_container;
      ConstraintLayout rootContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer2 == null) {
        break missingId;
      }

      return new CameraActivityBinding((ConstraintLayout) rootView, rootContainer2);
    }
    // getResourceName turns the numeric id into a readable package:id/root_container style name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
