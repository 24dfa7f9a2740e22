/*
 * Binds the widget_text layout, a LinearLayout root holding a plain TextView prefix and an
 * HtmlTextView, to a typed holder. inflate builds the view tree and hands it to bind, which
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. The root is exposed twice, through getRoot and through contentLinearLayout.
 */
package cz.jalmevel.et_kutils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cz.jalmevel.et_kutils.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class WidgetTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView prefixTextView;

  @NonNull
  public final HtmlTextView textView;

  private WidgetTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView prefixTextView,
      @NonNull HtmlTextView textView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.prefixTextView = prefixTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTextBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the view id that was not found.
    int id;
    missingId: {
      // Taken from the root itself, so no lookup can fail here; a root that is not a LinearLayout
      // throws ClassCastException instead.
      LinearLayout contentLinearLayout = (LinearLayout) rootView;

      id = R.id.prefixTextView;
      TextView prefixTextView = ViewBindings.findChildViewById(rootView, id);
      if (prefixTextView == null) {
        break missingId;
      }

      // Reached only after prefixTextView was found; if both views are missing, the error names
      // prefixTextView.
      id = R.id.textView;
      HtmlTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new WidgetTextBinding((LinearLayout) rootView, contentLinearLayout, prefixTextView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
