/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry reachable here serves:
 * the gallery's photo view, an ImageView that fits the whole photo into the page.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No pinch zoom here, unlike PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
