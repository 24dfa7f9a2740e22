/*
 * Lists reservable venues as cards and opens the reservation calendar for the one tapped. showData
 * uses the venues cache: while it is null, it draws a loading text and asks ReservationRepository
 * for venues. The observer then stores the result and calls renderModel. renderModel builds
 * ReservationVenueWidget cards, with toPresentation mapping each venue's type to a fixed subtitle,
 * description, price and image. If there is an error and nothing to list, or no venues at all, it
 * shows a centered message instead. Swipe-to-refresh clears the cache so the next showData
 * reloads.
 */
package cz.jalmevel.cityguide.fragment.reservation

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.fragment.BaseDynamicWidgetFragmentV2
import cz.jalmevel.cityguide.fragment.BaseFragment
import cz.jalmevel.cityguide.model.ReservationVenue
import cz.jalmevel.cityguide.repository.ReservationRepository
import cz.jalmevel.cityguide.widget.ReservationVenueWidget
import cz.jalmevel.cityguide.widget.W
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.getDp
import cz.jalmevel.et_kutils.network.vo.Status
import cz.jalmevel.et_kutils.network.vo.observeOnceWhenFinished
import cz.jalmevel.et_kutils.widgetBase.MyDynamicWidgetListModel
import java.util.Locale

class ReservationListFragment : BaseDynamicWidgetFragmentV2(false) {

    /**
     * A null value means not loaded and makes showData start a load, while an empty list counts as
     * loaded and renders the no-venues text.
     */
    private var venues: List<ReservationVenue>? = null

    /**
     * Holds the display values the venue model does not carry, chosen from venueType by
     * toPresentation.
     */
    private data class VenuePresentation(
        val subtitle: String,
        val description: String,
        val price: String,
        val priceUnit: String,
        val imageUrl: String,
        val badge: String? = null,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sectionTitle = appContext.getString(R.string.reservation)
        /**
         * Clearing the cache first is what turns this showData into a repository reload instead of
         * a re-render of the cached list.
         */
        w.swipeToRefresh {
            venues = null
            showData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun prepareNavigation(activity: FragmentActivity) {
        super.prepareNavigation(activity)
        (activity as? MainActivity)?.apply {
            showToolbar(sectionTitle = sectionTitle, backEnable = true)
            handleBottomNavigation(false)
        }
    }

    override fun showData() {
        super.showData()
        if (venues == null) {
            renderLoading()
            loadVenues()
        } else {
            hideLoading()
            renderModel(venues)
            // No observer runs on this path, so the refresh spinner has to be stopped here.
            w.swipeLayout?.isRefreshing = false
        }
    }

    private fun loadVenues() {
        // Observation is bound to viewLifecycleOwner, so loadVenues may only be called while the
        // fragment has a view.
        ReservationRepository.reservationVenues().observeOnceWhenFinished(viewLifecycleOwner) {
            // The spinner stays on only while the status is LOADING, and any other status turns it
            // off.
            w.swipeLayout?.isRefreshing = it.status == Status.LOADING
            // Only a LOADING result with no body shows the loading text, while a LOADING result
            // that already has a body falls through and is rendered.
            if (it.status == Status.LOADING && it.data?.body == null) {
                renderLoading()
                return@observeOnceWhenFinished
            }
            // On ERROR a body that is present is still stored and shown. A missing body leaves
            // venues null, so the next showData loads again.
            venues = it.data?.body
            renderModel(venues, showError = it.status == Status.ERROR)
        }
    }

    private fun renderLoading() {
        w.adapter?.updateData(MyDynamicWidgetListModel().apply {
            add(W.baseTextWidget("Nacitani rezervaci...").apply {
                paddingTopPx = getDp(32)
                gravity = Gravity.CENTER
            })
        })
    }

    /**
     * Produces exactly one of three outputs, and a non-empty list wins over showError. For
     * example, an ERROR result carrying three venues renders three cards and no error text.
     */
    private fun renderModel(venues: List<ReservationVenue>?, showError: Boolean = false) {
        w.adapter?.updateData(MyDynamicWidgetListModel().apply {
            when {
                showError && venues.isNullOrEmpty() -> {
                    add(W.baseTextWidget("Nepodarilo se nacist rezervacni mista.").apply {
                        paddingTopPx = getDp(24)
                        gravity = Gravity.CENTER
                    })
                }

                !venues.isNullOrEmpty() -> {
                    // The second branch of the when guarantees a non-empty list here, so venues is
                    // smart-cast to non-null.
                    venues.forEach { venue ->
                        val presentation = venue.toPresentation()

                        // The widget id comes from the hash of the venue id, so two ids with the
                        // same hash collide, and every venue without an id shares RecyclerView.NO_ID.
                        add(ReservationVenueWidget(venue.id?.hashCode()?.toLong() ?: RecyclerView.NO_ID).apply {
                            // A venue without a name still gets a card, with fixed fallback text
                            // as its title.
                            titleText = venue.name ?: "Bez nazvu"
                            subtitleText = presentation.subtitle
                            descriptionText = presentation.description
                            priceText = presentation.price
                            priceUnitText = presentation.priceUnit
                            imageUrl = presentation.imageUrl
                            paddingBottomPx = getDp(16)
                            // Card and detail taps run the same navigation. The venue id goes as
                            // sectionSubtitle, or an empty string without an id, and the title
                            // falls back to the reservation string.
                            onCardClick = {
                                goToSection(
                                    R.id.action_reservation_list_to_calendar,
                                    BaseFragment.ID_BAR_BUTTON_RESERVATION,
                                    sectionTitle = venue.name ?: appContext.getString(R.string.reservation),
                                    sectionSubtitle = venue.id ?: "",
                                )
                            }
                            onDetailClick = {
                                goToSection(
                                    R.id.action_reservation_list_to_calendar,
                                    BaseFragment.ID_BAR_BUTTON_RESERVATION,
                                    sectionTitle = venue.name ?: appContext.getString(R.string.reservation),
                                    sectionSubtitle = venue.id ?: "",
                                )
                            }
                        })
                    }
                }

                else -> {
                    add(W.baseTextWidget("Nejsou dostupna zadna rezervacni mista.").apply {
                        paddingTopPx = getDp(24)
                        gravity = Gravity.CENTER
                    })
                }
            }
        })
    }

    private fun ReservationVenue.toPresentation(): VenuePresentation {
        // Trimming and lowercasing with Locale.ROOT keeps matching independent of the device
        // locale, and a null type becomes an empty string that reaches the else branch.
        val normalizedType = venueType?.trim()?.lowercase(Locale.ROOT).orEmpty()

        return when {
            // The substring checks run in order, so a type containing both "sport" and "kul" is
            // treated as sport. For example, " Indoor Sport " normalizes to "indoor sport" and
            // matches here.
            normalizedType.contains("sport") -> VenuePresentation(
                subtitle = "Sportoviste",
                description = "Salovka, palubovka, satny. Kapacita 40 osob.",
                price = "250 Kc",
                priceUnit = " / 30 min",
                imageUrl = "https://picsum.photos/id/1040/1200/700",
            )

            // Any type containing "kul" that did not match sport gets this presentation, including
            // the price and its per-evening unit.
            normalizedType.contains("kul") -> VenuePresentation(
                subtitle = "Kulturni",
                description = "Sal s podiem, ozvucenim a zazemim pro mensi akce.",
                price = "900 Kc",
                priceUnit = " / vecer",
                imageUrl = "https://picsum.photos/id/1060/1200/700",
            )

            else -> VenuePresentation(
                subtitle = "Ostatni",
                description = "Rozlehle zazemi pro soukrome i komunitni rezervace.",
                price = "1200 Kc",
                priceUnit = " / den",
                imageUrl = "https://picsum.photos/id/1025/1200/700",
            )
        }
    }
}
