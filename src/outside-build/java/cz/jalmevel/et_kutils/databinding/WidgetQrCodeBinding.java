/*
 * Binds the widget_qr_code layout: a FrameLayout root holding a CodeScannerView from the code
 * scanner library. The inflate overloads create the tree and hand it to bind. bind resolves the
 * scanner view by ID and returns the binding, or throws a NullPointerException naming the
 * scanner_view resource when it is absent.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;

import cz.jalmevel.et_kutils.R;

public final class WidgetQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private WidgetQrCodeBinding(@NonNull FrameLayout rootView, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching returns the layout root and uses parent only for layout
    // params. The manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scanner_view;
      // Only descendants are searched, so the scanner cannot be the root itself; it must sit
      // inside the FrameLayout.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The root cast runs only after the scanner is found, so a missing scanner is reported
      // before a wrong root type.
      return new WidgetQrCodeBinding((FrameLayout) rootView, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
