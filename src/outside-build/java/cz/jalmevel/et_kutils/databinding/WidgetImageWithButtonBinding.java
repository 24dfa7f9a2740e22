/*
 * Binds the widget_image_with_button layout: a ConstraintLayout root, also exposed as
 * contentLinearLayout, that holds a floating action button, a photo ImageView with its
 * ProgressBar, and a RelativeLayout. The inflate overloads create the tree and delegate to bind.
 * bind resolves the four children by ID in a fixed order and builds the binding only when all of
 * them are present; otherwise it throws a NullPointerException naming the missing resource.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import cz.jalmevel.et_kutils.R;

public final class WidgetImageWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLinearLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar photoProgressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  private WidgetImageWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLinearLayout,
      @NonNull FloatingActionButton floatingActionButton, @NonNull ImageView photo,
      @NonNull ProgressBar photoProgressBar, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.floatingActionButton = floatingActionButton;
    this.photo = photo;
    this.photoProgressBar = photoProgressBar;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImageWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImageWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than parent,
    // while still using parent for layout params. The addView below then does the attaching, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_image_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImageWithButtonBinding bind(@NonNull View rootView) {
    // contentLinearLayout is the root itself, despite its type being ConstraintLayout. A root of
    // any other class throws ClassCastException before any lookup runs.
    ConstraintLayout contentLinearLayout = (ConstraintLayout) rootView;

    int id;
    // The lookups run floatingActionButton, photo, photoProgressBar, relativeLayout, and only the
    // first failure is reported. With both photo and relativeLayout absent, the message names
    // photo.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoProgressBar;
      ProgressBar photoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (photoProgressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new WidgetImageWithButtonBinding((ConstraintLayout) rootView, contentLinearLayout,
          floatingActionButton, photo, photoProgressBar, relativeLayout);
    }
    // getResourceName gives the full package:type/entry name of the ID that id held when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
