/*
 * Shows the detail of one reservation venue, whose id comes from the arguments that newInstance
 * writes. showData renders the cached detailBody when it is set; otherwise it shows a loading row
 * and asks ReservationRepository for the venue detail, stores the returned body and renders it.
 * Swipe-to-refresh clears the cache, so the next showData fetches again. renderModel turns the
 * body into a widget list (main image, venue card, text blocks, photo slider, booking button), and
 * private helpers derive the photos, price texts, units and availability rows it needs.
 */
package cz.jalmevel.cityguide.fragment.reservation

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.fragment.BaseDynamicWidgetFragmentV2
import cz.jalmevel.cityguide.model.ReservationAvailability
import cz.jalmevel.cityguide.model.ReservationPrice
import cz.jalmevel.cityguide.model.ReservationVenueDetail
import cz.jalmevel.cityguide.model.ReservationVenueDetailBody
import cz.jalmevel.cityguide.repository.ReservationRepository
import cz.jalmevel.cityguide.widget.ReservationVenueDetailWidget
import cz.jalmevel.cityguide.widget.SlideWidget
import cz.jalmevel.cityguide.widget.W
import cz.jalmevel.et_gallery.PhotoPagerFragment
import cz.jalmevel.et_kutils.Defaults
import cz.jalmevel.et_kutils.IntentUtils
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.getDp
import cz.jalmevel.et_kutils.getETColor
import cz.jalmevel.et_kutils.getThemeColor
import cz.jalmevel.et_kutils.html.utils.BlockRenderer
import cz.jalmevel.et_kutils.network.vo.Status
import cz.jalmevel.et_kutils.network.vo.observeOnceWhenFinished
import cz.jalmevel.et_kutils.widgetBase.MyDynamicWidgetListModel
import cz.jalmevel.et_kutils.widgetBase.widgets.RoundedButtonWidget
import java.text.DecimalFormat
import java.util.Locale

class ReservationDetailFragment : BaseDynamicWidgetFragmentV2(false) {

    /**
     * Cached detail; null means nothing is loaded yet, which makes showData start a request
     * instead of rendering.
     */
    private var detailBody: ReservationVenueDetailBody? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionTitle = appContext.getString(R.string.reservation)

        // The cache is cleared before showData, so a refresh always goes to the repository rather
        // than re-rendering the old body.
        w.swipeToRefresh {
            detailBody = null
            showData()
        }
    }

    override fun prepareNavigation(activity: FragmentActivity) {
        super.prepareNavigation(activity)
        (activity as? MainActivity)?.let {
            // Uses the generic title set in onCreate; renderModel repeats this call once the venue
            // name is known.
            it.showToolbar(0, sectionTitle, true)
            it.handleBottomNavigation(false)
        }
    }

    override fun showData() {
        super.showData()

        // Both a first display and a refresh reach this branch, because the refresh callback nulls
        // detailBody first.
        if (detailBody == null) {
            renderLoading()
            loadVenueDetail()
            return
        }

        hideLoading()
        renderModel(detailBody)
        // Rendering from the cache finishes here, so the refresh spinner is stopped directly.
        w.swipeLayout?.isRefreshing = false
    }

    private fun loadVenueDetail() {
        val venueId = arguments?.getString(ARG_VENUE_ID)
        // No request is made without an id; a refresh runs this same check again and shows the
        // same error.
        if (venueId.isNullOrBlank()) {
            renderError("Chybi ID rezervacniho mista.")
            return
        }

        val liveData = ReservationRepository.reservationVenueDetail(venueId)

        liveData.observeOnceWhenFinished(viewLifecycleOwner) { res ->
            val status = res.status
            // The spinner stays on only while the result status is LOADING and is turned off by
            // any other status.
            w.swipeLayout?.isRefreshing = status == Status.LOADING

            // Only the loading row is shown while nothing has arrived; a LOADING result that
            // already carries a body is rendered immediately.
            if (status == Status.LOADING && res.data?.body == null) {
                renderLoading()
                return@observeOnceWhenFinished
            }

            // The body is stored even when it is null, so after an ERROR without data the next
            // showData loads again; showError selects the failure text over the not-available
            // text.
            detailBody = res.data?.body
            renderModel(detailBody, showError = status == Status.ERROR)
        }
    }

    private fun renderLoading() {
        // Without an adapter nothing can be shown, so the call is silently skipped; renderError
        // behaves the same way.
        val adapter = w.adapter ?: return
        val model = MyDynamicWidgetListModel()
        model.add(W.baseTextWidget("Nacitani detailu rezervace...").apply {
            paddingTopPx = getDp(32)
            gravity = Gravity.CENTER
        })
        adapter.updateData(model)
    }

    private fun renderError(message: String) {
        val adapter = w.adapter ?: return
        val model = MyDynamicWidgetListModel()
        model.add(W.baseTextWidget(message).apply {
            paddingTopPx = getDp(24)
            gravity = Gravity.CENTER
        })
        adapter.updateData(model)
    }

    private fun renderModel(body: ReservationVenueDetailBody?, showError: Boolean = false) {
        val venue = body?.reservationVenue
        // A body without a venue is handled like a missing body, so every later step can rely on
        // venue being non-null.
        if (body == null || venue == null) {
            renderError(
                if (showError) {
                    "Nepodarilo se nacist detail rezervace."
                } else {
                    "Detail rezervace neni k dispozici."
                }
            )
            return
        }

        sectionTitle = venue.name ?: appContext.getString(R.string.reservation)
        (activity as? MainActivity)?.showToolbar(0, sectionTitle, true)

        // displayedPrice must be resolved first, because both the unit and the secondary price
        // depend on it.
        val photos = buildPhotos(venue)
        val images = buildSliderItems(photos)
        val displayedPrice = resolveDisplayedPrice(body)
        val priceUnit = resolvePriceUnit(venue, displayedPrice)
        val secondaryPrice = resolveSecondaryPrice(body, displayedPrice, priceUnit)
        val availabilities = buildAvailabilityRows(body.reservationAvailabilities)

        // Returns before building widgets when there is no adapter, but the toolbar title above
        // has already been updated.
        val adapter = w.adapter ?: return
        val model = MyDynamicWidgetListModel()

        // Without photos a fixed URL chosen by venue type is used, so the image is still shown;
        // only real photos make it open the gallery.
        val mainImageUrl = photos.firstOrNull()?.url ?: fallbackImageUrl(venue)
        if (mainImageUrl.isNotBlank()) {
            model.add(W.detailImageWidget(mainImageUrl, ImageView.ScaleType.CENTER_CROP).apply {
                if (photos.isNotEmpty()) {
                    // Uses the first photo's id, which is not always 0: if the first two sorted
                    // images have no url, it is 2.
                    setOnClickListener(getOpenGalleryClickListener(photos, photos.firstOrNull()?.id ?: 0L))
                    setAccessibilityClickText(getString(R.string.access_show_gallery))
                }
            })
        }

        model.add(ReservationVenueDetailWidget().apply {
            titleText = venue.name ?: "Bez nazvu"
            subtitleText = typeLabel(venue)
            priceTierText = toTierLabel(body.displayedPriceTier)
            // The amount comes from body.displayedPrice, while the currency comes from the
            // resolved price entry.
            displayedPriceText = toMoney(body.displayedPrice, displayedPrice?.currency)
            priceUnitText = priceUnit
            dayLimitText = toDayLimit(displayedPrice?.maxDayPrice, displayedPrice?.currency)
            secondaryPriceText = secondaryPrice
            descriptionText = venue.description
            locationText = venue.location?.place
            availabilityRows = availabilities
            // Does nothing unless both coordinates are present.
            setOnMapClick {
                val lat = venue.location?.latitude
                val lng = venue.location?.longitude
                if (lat != null && lng != null) {
                    startActivity(IntentUtils.showOnMap(lat, lng, venue.name ?: ""))
                }
            }
        })

        // textBlocks holds JSON for BlockRenderer; a blank value or an empty array adds no
        // widgets, so the non-null assertion is reached only with real text.
        if (!venue.textBlocks.isNullOrBlank() && venue.textBlocks?.trim() != "[]") {
            model.addAll(BlockRenderer.getWidgetsFromJson(venue.textBlocks!!))
        }

        // Needs at least two photos, because buildSliderItems leaves out the first one.
        if (images.isNotEmpty()) {
            model.add(W.slideWidget(ArrayList(images)).apply {
                paddingTopPx = getDp(8)
                paddingBottomPx = getDp(12)
                heightPx = getDp(100)
                cornerRadiusPx = getDp(10f)
                spaceBetwenImagesPx = Defaults.paddingRight
            })
        }

        model.add(RoundedButtonWidget().apply {
            fillColor = appContext.getThemeColor(R.attr.colorPrimary)
            textColor = appContext.getETColor(R.color.white)
            heightPx = getDp(50)
            widthPx = ViewGroup.LayoutParams.MATCH_PARENT
            roundRadiusPx = getDp(30f)
            paddingTopPx = getDp(12)
            paddingBottomPx = getDp(24)
            text = "Rezervovat"
            typeface = android.graphics.Typeface.BOLD
            setOnClickListener {
                navigator?.navigate(ReservationCalendarFragment())
            }
        })

        adapter.updateData(model)
    }

    private fun buildPhotos(venue: ReservationVenueDetail): ArrayList<PhotoPagerFragment.Photo> {
        val photos = ArrayList<PhotoPagerFragment.Photo>()
        // Photos are ordered by sortIndex and their ids are the positions after sorting; images
        // without a url are skipped, so ids can have gaps, e.g. urls at sorted positions 0 and 2
        // give ids 0 and 2.
        venue.images?.sortedBy { it.sortIndex }?.forEachIndexed { index, image ->
            val url = image.url ?: return@forEachIndexed
            photos.add(PhotoPagerFragment.Photo().apply {
                this.id = index.toLong()
                this.url = url
            })
        }
        return photos
    }

    // The first photo is shown as the main image, so the slider starts with the second one.
    private fun buildSliderItems(photos: ArrayList<PhotoPagerFragment.Photo>): List<SlideWidget.SliderItem> {
        val items = ArrayList<SlideWidget.SliderItem>()
        // With three photos the slider gets indexes 1 and 2; an item's click id falls back to its
        // index only when photo.id is null.
        for (i in 1 until photos.size) {
            val photo = photos[i]
            items.add(SlideWidget.SliderItem(
                null,
                null,
                null,
                photo.url,
                null,
                getOpenGalleryClickListener(photos, photo.id ?: i.toLong())
            ))
        }
        return items
    }

    private fun getOpenGalleryClickListener(
        photos: ArrayList<PhotoPagerFragment.Photo>,
        selectedPhotoId: Long
    ): View.OnClickListener {
        return View.OnClickListener {
            // The same list is passed to the pager, so the selected id must be one of the ids that
            // buildPhotos assigned.
            if (photos.isEmpty()) return@OnClickListener
            (activity as? MainActivity)?.hideToolbar()

            // The gallery replaces the main container and is put on the back stack, so Back
            // returns to this detail; commitAllowingStateLoss does not throw after state has been
            // saved.
            activity?.supportFragmentManager?.beginTransaction()
                ?.addToBackStack("PhotoPagerFragment")
                ?.replace(
                    R.id.container,
                    PhotoPagerFragment.newInstance(photos, selectedPhotoId, true),
                    "PhotoPagerFragment"
                )
                ?.commitAllowingStateLoss()
        }
    }

    /**
     * Prefers the entry whose tier equals displayedPriceTier and falls back to the first entry,
     * e.g. tiers public and resident with displayedPriceTier "vip" give the public entry.
     */
    private fun resolveDisplayedPrice(body: ReservationVenueDetailBody): ReservationPrice? {
        return body.reservationPrices?.firstOrNull { it.tier == body.displayedPriceTier }
            ?: body.reservationPrices?.firstOrNull()
    }

    private fun resolveSecondaryPrice(
        body: ReservationVenueDetailBody,
        displayedPrice: ReservationPrice?,
        unit: String
    ): String? {
        // Takes the first other entry that has an amount; when displayedPrice is null, any entry
        // with a non-null id qualifies.
        val secondary = body.reservationPrices?.firstOrNull {
            it.id != displayedPrice?.id && it.price != null
        } ?: return null
        // For example tier "public", price 150, currency CZK and unit " / 60 min" give
        // "Verejnostni cena: 150 Kc / 60 min".
        return "${toTierLabel(secondary.tier)}: ${toMoney(secondary.price, secondary.currency)}$unit"
    }

    private fun resolvePriceUnit(
        venue: ReservationVenueDetail,
        displayedPrice: ReservationPrice?
    ): String {
        val rule = venue.reservationRule
        val stepMinutes = rule?.stepMinutes
        // Multi-day pricing wins only with a positive maxDayPrice; otherwise a stepMinutes of 30
        // gives " / 30 min". The leading space lets the unit follow a price directly.
        return when {
            rule?.allowMultiDay == true && (displayedPrice?.maxDayPrice ?: 0.0) > 0.0 -> " / den"
            stepMinutes != null && stepMinutes > 0 -> " / $stepMinutes min"
            else -> ""
        }
    }

    private fun buildAvailabilityRows(
        rows: List<ReservationAvailability>?
    ): List<ReservationVenueDetailWidget.AvailabilityRow> {
        // Rows without dayOfWeek sort after the weekday rows, ties are broken by date and then by
        // start time as text, and a Sunday stored as 0 sorts before Monday.
        return rows.orEmpty().sortedWith(compareBy(
            { it.dayOfWeek ?: Int.MAX_VALUE },
            { it.specificDate ?: "" },
            { it.timeFrom ?: "" }
        )).mapNotNull { row ->
            val date = row.specificDate?.takeIf { it.isNotBlank() }
                ?: row.dayOfWeek?.let { toWeekdayLabel(it) }
            val timeFrom = row.timeFrom?.takeIf { it.isNotBlank() }
            val timeTo = row.timeTo?.takeIf { it.isNotBlank() }
            // Rows that have neither a date nor a weekday label, or that lack either time, are
            // dropped instead of being shown half empty.
            if (date == null || timeFrom == null || timeTo == null) {
                null
            } else {
                ReservationVenueDetailWidget.AvailabilityRow(date, "$timeFrom - $timeTo")
            }
        }
    }

    private fun typeLabel(venue: ReservationVenueDetail): String {
        return when (venue.venueType?.trim()?.lowercase()) {
            "sports" -> "Sportoviste"
            "cultural" -> "Kulturni"
            else -> "Ostatni"
        }
    }

    private fun toTierLabel(value: String?): String {
        // Matching ignores case and surrounding spaces; other tiers keep their text with a
        // capitalised first letter, e.g. "student" gives "Student", and null gives "Cena".
        return when (value?.trim()?.lowercase()) {
            "resident" -> "Rezidentska sazba"
            "public" -> "Verejnostni cena"
            else -> value?.replaceFirstChar { ch ->
                if (ch.isLowerCase()) ch.titlecase(Locale.ROOT) else ch.toString()
            } ?: "Cena"
        }
    }

    private fun toMoney(value: Double?, currency: String?): String? {
        if (value == null) return null
        // The pattern groups thousands and keeps up to two decimals, e.g. 1234.5 gives "1,234.5"
        // with English symbols; the default locale decides the separators.
        val formatter = DecimalFormat("#,##0.##")
        // A null, blank or CZK currency maps to "Kc"; any other code is kept exactly as given,
        // e.g. "eur" stays "eur".
        val isCzk = currency?.trim()?.uppercase() in listOf("CZK", null, "")
        val normalizedCurrency = if (isCzk) "Kc" else currency
        return "${formatter.format(value)} $normalizedCurrency"
    }

    private fun toDayLimit(value: Double?, currency: String?): String? {
        // Zero or negative limits give null, so the card gets no limit text.
        if (value == null || value <= 0.0) return null
        return "Limit dne ${toMoney(value, currency)}"
    }

    private fun toWeekdayLabel(day: Int): String {
        return when (day) {
            1 -> "Pondeli"
            2 -> "Utery"
            3 -> "Streda"
            4 -> "Ctvrtek"
            5 -> "Patek"
            6 -> "Sobota"
            // Both 0 and 7 mean Sunday, so either numbering convention works; any other number
            // outside 1 to 7 gets a generic label.
            0, 7 -> "Nedele"
            else -> "Den"
        }
    }

    private fun fallbackImageUrl(venue: ReservationVenueDetail): String {
        // Uses the same trimmed, lower-case type matching as typeLabel, so a venue's subtitle and
        // its fallback image always come from the same branch.
        return when (venue.venueType?.trim()?.lowercase()) {
            "sports" -> "https://picsum.photos/id/1040/1200/700"
            "cultural" -> "https://picsum.photos/id/1060/1200/700"
            else -> "https://picsum.photos/id/1025/1200/700"
        }
    }

    companion object {
        private const val ARG_VENUE_ID = "ARG_VENUE_ID"

        fun newInstance(venueId: String): ReservationDetailFragment {
            return ReservationDetailFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the key that loadVenueDetail reads; a fragment created without
                    // this factory has no id and shows the missing-id error.
                    putString(ARG_VENUE_ID, venueId)
                }
            }
        }
    }
}
