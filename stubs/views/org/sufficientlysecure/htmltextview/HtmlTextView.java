/*
 * Stand-in for HtmlTextView (org.sufficientlysecure:html-textview), which no registry reachable here
 * serves: a TextView that shows HTML, with the one member the app calls.
 */
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows html as styled text. */
    public void setHtml(String html) {
        // Plain Html.fromHtml. The library adds its own tag handling.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
