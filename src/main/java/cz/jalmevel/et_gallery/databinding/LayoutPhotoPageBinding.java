/*
 * Binds the layout_photo_page layout, which shows one photo with a progress bar and caption, to
 * typed fields. Inflation hands the root to bind. bind finds the photo view, progress bar and
 * caption by ID and stops at the first one absent, throwing with that ID's resource name. The
 * wrapper field is the root itself, so wrapper and getRoot return the same FrameLayout.
 */
package cz.jalmevel.et_gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import cz.jalmevel.et_gallery.R;

/**
 * Represents the Binding Class for the Layout layout_photo_page.xml Layout
 */
public final class LayoutPhotoPageBinding implements ViewBinding {

   public final PhotoView photo1;

   public final ProgressBar photo1ProgressBar;

   public final TextView txtCaption;

   public final FrameLayout wrapper;

   private final FrameLayout rootView;

   private LayoutPhotoPageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photo1,
       @NonNull ProgressBar photo1ProgressBar, @NonNull TextView txtCaption,
       @NonNull FrameLayout wrapper) {
      this.rootView = rootView;
      this.photo1 = photo1;
      this.photo1ProgressBar = photo1ProgressBar;
      this.txtCaption = txtCaption;
      this.wrapper = wrapper;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static LayoutPhotoPageBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutPhotoPageBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params here; attaching is done separately so that bind
      // always receives the layout's own root.
      View root = inflater.inflate(R.layout.layout_photo_page, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutPhotoPageBinding bind(@NonNull View rootView) {
      int id;
      // The labelled block lets each failed lookup exit with id set to the view it could not find,
      // which the code after the block turns into a readable name.
      missingId: {
         id = R.id.photo_1;
         PhotoView photo1 = ViewBindings.findChildViewById(rootView, id);
         if (photo1 == null) {
            break missingId;
         }

         id = R.id.photo1ProgressBar;
         ProgressBar photo1ProgressBar = ViewBindings.findChildViewById(rootView, id);
         if (photo1ProgressBar == null) {
            break missingId;
         }

         id = R.id.txtCaption;
         TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
         if (txtCaption == null) {
            break missingId;
         }

         // The wrapper is the root view cast, not a child lookup, so it can never trigger the
         // missing-ID path.
         FrameLayout wrapper = (FrameLayout) rootView;

         return new LayoutPhotoPageBinding((FrameLayout) rootView, photo1, photo1ProgressBar,
             txtCaption, wrapper);
      }
      // getResourceName turns the numeric ID into its package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
