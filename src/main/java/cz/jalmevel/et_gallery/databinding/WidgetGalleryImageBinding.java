/*
 * Binds the widget_gallery_image layout, an image with a progress bar inside a frame, to typed
 * fields. Inflation passes the root to bind. bind treats the root itself as the container, then
 * finds the image view and progress bar by ID. A missing child ends the lookup and raises a
 * NullPointerException naming its resource ID.
 */
package cz.jalmevel.et_gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_gallery.R;

/**
 * Represents the Binding Class for the Layout widget_gallery_image.xml Layout
 */
public final class WidgetGalleryImageBinding implements ViewBinding {

   public final FrameLayout containerFrameLayout;

   public final AppCompatImageView imageAppCompatImageView;

   public final ProgressBar imageProgressBar;

   private final FrameLayout rootView;

   private WidgetGalleryImageBinding(@NonNull FrameLayout rootView,
       @NonNull FrameLayout containerFrameLayout,
       @NonNull AppCompatImageView imageAppCompatImageView,
       @NonNull ProgressBar imageProgressBar) {
      this.rootView = rootView;
      this.containerFrameLayout = containerFrameLayout;
      this.imageAppCompatImageView = imageAppCompatImageView;
      this.imageProgressBar = imageProgressBar;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WidgetGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static WidgetGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Attaching after inflation rather than inside it keeps the returned view the layout root
      // instead of the parent.
      View root = inflater.inflate(R.layout.widget_gallery_image, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WidgetGalleryImageBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
         // Casting the root first means a root that is not a FrameLayout fails with
         // ClassCastException before any ID is checked; the container and getRoot are the same
         // object.
         FrameLayout containerFrameLayout = (FrameLayout) rootView;

         // Lookups run in declaration order, so if both children are absent, only the image view's
         // ID is reported.
         id = R.id.imageAppCompatImageView;
         AppCompatImageView imageAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
         if (imageAppCompatImageView == null) {
            break missingId;
         }

         id = R.id.imageProgressBar;
         ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
         if (imageProgressBar == null) {
            break missingId;
         }

         return new WidgetGalleryImageBinding((FrameLayout) rootView, containerFrameLayout,
             imageAppCompatImageView, imageProgressBar);
      }
      // Reached only by a break, with id holding the first missing child's ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
