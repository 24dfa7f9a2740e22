/*
 * Gives typed access to the pdf_page layout, whose root is itself a SubsamplingScaleImageView.
 * That one view is exposed both through getRoot and as page. bind does no child lookups.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import cz.jalmevel.et_kutils.R;

public final class PdfPageBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  /**
   * The same object as rootView. bind casts the root once and passes it for both.
   */
  @NonNull
  public final SubsamplingScaleImageView page;

  private PdfPageBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached root. addView attaches it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfPageBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    SubsamplingScaleImageView view = (SubsamplingScaleImageView) rootView;
    return new PdfPageBinding((SubsamplingScaleImageView) rootView, view);
  }
}
