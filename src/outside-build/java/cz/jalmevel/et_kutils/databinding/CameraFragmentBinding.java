/*
 * Gives typed access to the views of the camera_fragment layout: a camera preview, a zoomable
 * photo view, a progress bar, three plain buttons and six floating action buttons, all under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind fetches each child
 * by id in a fixed order and constructs the binding only when every lookup succeeds. The fields
 * are final and set once, so a binding always refers to the tree it was bound from.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.jalmevel.et_kutils.R;

public final class CameraFragmentBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout by bind. Every public field below is a view found
   * inside this same tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled once by the private constructor. Once bind returns, this field and all the others are
   * non-null.
   */
  @NonNull
  public final Button btnCameraFlip;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFlash;

  @NonNull
  public final FloatingActionButton btnLeft;

  @NonNull
  public final FloatingActionButton btnRight;

  @NonNull
  public final FloatingActionButton floatingButtonAccept;

  @NonNull
  public final FloatingActionButton floatingButtonAdd;

  @NonNull
  public final FloatingActionButton floatingButtonDelete;

  @NonNull
  public final FloatingActionButton floatingButtonTake;

  @NonNull
  public final PhotoView imageViewPhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private CameraFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCameraFlip,
      @NonNull Button btnCancel, @NonNull Button btnFlash, @NonNull FloatingActionButton btnLeft,
      @NonNull FloatingActionButton btnRight,
      @NonNull FloatingActionButton floatingButtonAccept,
      @NonNull FloatingActionButton floatingButtonAdd,
      @NonNull FloatingActionButton floatingButtonDelete,
      @NonNull FloatingActionButton floatingButtonTake, @NonNull PhotoView imageViewPhoto,
      @NonNull ProgressBar progressBar, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnCameraFlip = btnCameraFlip;
    this.btnCancel = btnCancel;
    this.btnFlash = btnFlash;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.floatingButtonAccept = floatingButtonAccept;
    this.floatingButtonAdd = floatingButtonAdd;
    this.floatingButtonDelete = floatingButtonDelete;
    this.floatingButtonTake = floatingButtonTake;
    this.imageViewPhoto = imageViewPhoto;
    this.progressBar = progressBar;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to apply the root's XML layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the new root. The optional attaching happens in
    // the next step.
    View root = inflater.inflate(R.layout.camera_fragment, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any lookup that returns null breaks out of this labelled block while id still holds that
    // view's id. The block's last statement returns, so the code after it runs only on a failed
    // lookup.
    missingId: {
      // Lookup order decides only which id the error names. For example, if btn_cameraFlip and
      // viewFinder were both absent, the message names btn_cameraFlip, because it is checked
      // first.
      id = R.id.btn_cameraFlip;
      // findChildViewById searches the views under rootView and returns the match as the declared
      // type. A view with this id but of another class fails at this assignment with a
      // ClassCastException, not with the NullPointerException below.
      Button btnCameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraFlip == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      Button btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_left;
      FloatingActionButton btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      FloatingActionButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.floating_button_accept;
      FloatingActionButton floatingButtonAccept = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAccept == null) {
        break missingId;
      }

      id = R.id.floating_button_add;
      FloatingActionButton floatingButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonAdd == null) {
        break missingId;
      }

      id = R.id.floating_button_delete;
      FloatingActionButton floatingButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonDelete == null) {
        break missingId;
      }

      id = R.id.floating_button_take;
      FloatingActionButton floatingButtonTake = ViewBindings.findChildViewById(rootView, id);
      if (floatingButtonTake == null) {
        break missingId;
      }

      id = R.id.imageViewPhoto;
      PhotoView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Every child is known to be non-null at this point. Only the root cast can still fail.
      return new CameraFragmentBinding((ConstraintLayout) rootView, btnCameraFlip, btnCancel,
          btnFlash, btnLeft, btnRight, floatingButtonAccept, floatingButtonAdd,
          floatingButtonDelete, floatingButtonTake, imageViewPhoto, progressBar, viewFinder);
    }
    // Builds the message from the id left by the failed step, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
