/*
 * Binds a venue card in a dynamic widget list, identified by the id passed to MyDynamicWidget.
 * Callers set the texts, the image URL and the two click callbacks; bind reads them each time, so
 * changes appear on the next bind. Unlike the detail widget, a null text leaves its view visible
 * but empty.
 */
package cz.jalmevel.cityguide.widget

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.loadUrl
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget

/** A venue's card: image, name, type, description and price, with a detail button. */
class ReservationVenueWidget(id: Long) : MyDynamicWidget<MyDynamicWidget.DynamicViewHolder>(id) {
    override val viewLayoutId = R.layout.widget_reservation_venue

    var titleText: String? = null
    var subtitleText: String? = null
    var descriptionText: String? = null
    var priceText: String? = null
    var priceUnitText: String? = null
    var imageUrl: String? = null
    var onCardClick: (() -> Unit)? = null
    var onDetailClick: (() -> Unit)? = null

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val v = holder.itemView
        v.findViewById<ImageView>(R.id.venueImageView).loadUrl(imageUrl)
        v.findViewById<TextView>(R.id.venueTitleTextView).text = titleText
        v.findViewById<TextView>(R.id.venueSubtitleTextView).text = subtitleText
        v.findViewById<TextView>(R.id.venueDescriptionTextView).text = descriptionText
        v.findViewById<TextView>(R.id.venuePriceTextView).text = priceText
        v.findViewById<TextView>(R.id.venuePriceUnitTextView).text = priceUnitText
        // Listeners are set on every bind so a recycled holder calls this widget's callbacks; a
        // null callback makes the tap do nothing.
        v.findViewById<android.view.View>(R.id.venueCard).setOnClickListener { onCardClick?.invoke() }
        v.findViewById<Button>(R.id.venueDetailButton).setOnClickListener { onDetailClick?.invoke() }
    }
}
