/*
 * Shortcuts that create the common widgets: plain text, a detail image with a given scale type,
 * and a sliding row of images.
 */
package cz.jalmevel.cityguide.widget

import android.widget.ImageView
import cz.jalmevel.et_kutils.widgetBase.widgets.ImageWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.TextWidget

/** The app's common widgets. */
object W {
    fun baseTextWidget(text: String) = TextWidget(text)

    fun detailImageWidget(url: String, scaleType: ImageView.ScaleType) = ImageWidget(url, scaleType)

    fun slideWidget(items: ArrayList<SlideWidget.SliderItem>) = SlideWidget(items)
}
