/*
 * Binds the views of the fragment_photo_pager layout to typed fields. The inflate methods build
 * the view tree from the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up the back button, counter text, page indicator and pager by ID in that order. The first
 * ID not found stops the lookup and is reported by name in a NullPointerException, so a binding
 * exists only when all four views are present.
 */
package cz.jalmevel.et_gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.viewpagerindicator.CirclePageIndicator;

import cz.jalmevel.et_gallery.HackyViewPager;
import cz.jalmevel.et_gallery.R;

/**
 * Represents the Binding Class for the Fragment fragment_photo_pager.xml Layout
 */
public final class FragmentPhotoPagerBinding implements ViewBinding {

   public final AppCompatImageView backButton;

   public final TextView counterTextView;

   public final CirclePageIndicator indicator;

   public final HackyViewPager pager;

   private final FrameLayout rootView;

   private FragmentPhotoPagerBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView backButton, @NonNull TextView counterTextView, @NonNull CirclePageIndicator indicator, @NonNull HackyViewPager pager) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.counterTextView = counterTextView;
      this.indicator = indicator;
      this.pager = pager;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
      // With a null parent, the inflater has no container to build layout params for the layout's
      // root element.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentPhotoPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false and adding the view afterwards keeps the inflated view
      // as the returned root, while the parent still supplies its layout params; when
      // attachToParent is true, parent must be non-null or addView fails.
      View root = inflater.inflate(R.layout.fragment_photo_pager, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentPhotoPagerBinding bind(@NonNull View rootView) {
      int id;
      // Any break jumps past this block with id still holding the failing lookup; for example, a
      // missing counter leaves id equal to R.id.counterTextView, and the exception names that
      // resource.
      missingId: {
         id = R.id.backButton;
         AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
         if (backButton == null) {
            break missingId;
         }

         id = R.id.counterTextView;
         TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
         if (counterTextView == null) {
            break missingId;
         }

         id = R.id.indicator;
         CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
         if (indicator == null) {
            break missingId;
         }

         id = R.id.pager;
         HackyViewPager pager = ViewBindings.findChildViewById(rootView, id);
         if (pager == null) {
            break missingId;
         }

         // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails here
         // with ClassCastException.
         return new FragmentPhotoPagerBinding((FrameLayout) rootView, backButton, counterTextView,
             indicator, pager);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
