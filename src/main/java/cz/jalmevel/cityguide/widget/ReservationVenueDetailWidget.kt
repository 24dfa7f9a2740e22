/*
 * Renders a venue's detail card in a dynamic widget list: callers fill the text properties and
 * availabilityRows, then bind copies them into the views of its layout. Each text view is hidden
 * when its text is null, so an unknown value leaves no empty gap. The availability container is
 * cleared and refilled on every bind, because a recycled holder still carries the rows of the
 * venue it showed before.
 */
package cz.jalmevel.cityguide.widget

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.visible
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.MyNoIdDynamicWidget

/** A venue's details: name, type, prices, limits, description, place and availability; a null text shows nothing. */
class ReservationVenueDetailWidget : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {

    /**
     * One line of the availability list, shown as date and time separated by two spaces.
     */
    data class AvailabilityRow(val date: String, val time: String)

    override val viewLayoutId = R.layout.widget_reservation_venue_detail

    var titleText: String? = null
    var subtitleText: String? = null
    var priceTierText: String? = null
    var displayedPriceText: String? = null
    var priceUnitText: String? = null
    var dayLimitText: String? = null
    var secondaryPriceText: String? = null
    var descriptionText: String? = null
    var locationText: String? = null
    var availabilityRows: List<AvailabilityRow> = emptyList()

    /**
     * Only a tap on the location text calls it; while it is unset, the tap does nothing.
     */
    private var onMapClick: (() -> Unit)? = null

    fun setOnMapClick(block: () -> Unit) {
        onMapClick = block
    }

    override fun bind(holder: DynamicViewHolder) {
        bindDefault(holder)
        val v = holder.itemView
        v.show(R.id.detailTitleTextView, titleText)
        v.show(R.id.detailSubtitleTextView, subtitleText)
        v.show(R.id.detailPriceTierTextView, priceTierText)
        v.show(R.id.detailPriceTextView, displayedPriceText)
        v.show(R.id.detailPriceUnitTextView, priceUnitText)
        v.show(R.id.detailDayLimitTextView, dayLimitText)
        v.show(R.id.detailSecondaryPriceTextView, secondaryPriceText)
        v.show(R.id.detailDescriptionTextView, descriptionText)
        v.show(R.id.detailLocationTextView, locationText)
        v.findViewById<View>(R.id.detailLocationTextView).setOnClickListener { onMapClick?.invoke() }
        val rows = v.findViewById<LinearLayout>(R.id.detailAvailabilityContainer)
        rows.removeAllViews()
        availabilityRows.forEach { row ->
            rows.addView(TextView(rows.context).apply { text = "${row.date}  ${row.time}" })
        }
    }

    /**
     * Sets text and visibility together; an empty but non-null string still leaves the view shown.
     */
    private fun View.show(id: Int, text: String?) = findViewById<TextView>(id).apply {
        this.text = text
        visible(text != null)
    }
}
