/*
 * Robolectric UI tests for the reservation screens of MainActivity, backed by a MockWebServer that
 * the ticket client is pointed at. The dispatcher serves the venue list from the mutable venues
 * string after half a second, one venue detail for v1, and 404 for anything else. Tests read the
 * visible texts under the container view and poll with waitFor while the main looper runs. They
 * check the venue cards, pull-to-refresh, navigation to the calendar and the gallery, the
 * calendar's selection rules, and the detail error messages.
 */
package cz.jalmevel.cityguide.fragment.reservation

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.fragment.BaseDynamicWidgetFragmentV2
import cz.jalmevel.cityguide.preparator.CityguideClient
import cz.jalmevel.et_gallery.PhotoPagerFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class ReservationScreensTest {

    private val server = MockWebServer()
    /**
     * Read at dispatch time, so assigning a new value changes what the next list request returns.
     */
    private var venues = """{"body":[{"id":"v1","name":"Hala","venue_type":"sports"},{"id":"v2","name":"Sal","venue_type":"kulturni"}]}"""
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // List responses are delayed 500 ms, so the loading message is still showing when a
            // test checks it straight after setup.
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/reservation/venues" -> MockResponse().setBody(venues).setBodyDelay(500, TimeUnit.MILLISECONDS)
                "/reservation/venues/v1" -> MockResponse().setBody(DETAIL)
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Set before the activity is built, so the activity's first request goes to the mock
        // server.
        CityguideClient.ticketUrl = server.url("/").toString()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun startShowsLoadingThenOneCardPerVenue() {
        // Right after setup only the loading text is shown, because the list response is still
        // delayed.
        assertEquals(listOf("Nacitani rezervaci..."), screenTexts())
        waitFor { "Sal" in screenTexts() }
        assertEquals("Rezervace", activity.supportActionBar?.title)
        val texts = screenTexts()
        assertTrue(texts.containsAll(listOf("Hala", "Sportoviste", "250 Kc", " / 30 min", "Sal", "Kulturni", "900 Kc", " / vecer")))
        assertEquals(2, cards().size)
    }

    @Test
    fun emptyListErrorAndPullToRefresh() {
        venues = """{"body":[]}"""
        // A new activity is built so that the emptied list is fetched on start.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { "Nejsou dostupna zadna rezervacni mista." in screenTexts() }

        // With the server stopped the refresh fails, so the load error replaces the empty-list
        // message.
        server.shutdown()
        refresh()
        waitFor { "Nepodarilo se nacist rezervacni mista." in screenTexts() }
    }

    @Test
    fun pullToRefreshReloadsTheList() {
        waitFor { "Sal" in screenTexts() }
        // Swapping the response before refresh makes the reloaded list show a single card, Louka.
        venues = """{"body":[{"id":"v3","name":"Louka","venue_type":"other"}]}"""
        refresh()
        waitFor { "Louka" in screenTexts() }
        assertEquals(1, cards().size)
    }

    @Test
    fun cardAndDetailButtonOpenTheCalendarAndBackReturns() {
        waitFor { cards().size == 2 }
        cards()[0].performClick()
        idle()
        assertTrue(shownFragment() is ReservationCalendarFragment)
        // After back returns to the list, the test waits for both cards again before tapping a
        // Detail button.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(shownFragment() is ReservationListFragment)
        waitFor { cards().size == 2 }
        root().findViewsWithText("Detail").first().performClick()
        idle()
        assertTrue(shownFragment() is ReservationCalendarFragment)
    }

    @Test
    fun calendarShowsAprilAndMovesTheSelectionOnlyToEnabledDays() {
        activity.navigate(ReservationCalendarFragment())
        idle()
        assertTrue("Duben 2026" in screenTexts())
        val grid = root().findViewById<ViewGroup>(R.id.reservationCalendarDaysGrid)
        // 1 April 2026 is a Wednesday: two empty cells before it
        assertEquals("1, nedostupné", grid.getChildAt(2).contentDescription)
        // April has 30 days, so the grid holds the two leading cells and the thirty days, with
        // nothing after them.
        assertEquals(2 + 30, grid.childCount)
        assertTrue(day(8).getChildAt(1) is ImageView)
        assertFalse(day(9).getChildAt(1) is ImageView)
        // Day 15 starts out selected; a selection shows as a stroke on the cell's background.
        assertTrue(selected(15))

        day(20).performClick()
        assertTrue(selected(20))
        assertFalse(selected(15))

        // performClick returns false for day 22, so no listener runs and day 20 keeps the
        // selection.
        assertFalse(day(22).performClick())
        assertTrue(selected(20))
        assertFalse(selected(22))
    }

    @Test
    fun detailShowsTheVenueAndReservationOpensTheCalendar() {
        openDetail("v1")
        waitFor { "Hala" in screenTexts() }
        val texts = screenTexts()
        assertTrue(texts.containsAll(listOf("Sportoviste", "Verejnostni cena", "250 Kc", " / 30 min", "Rezidentska sazba: 200 Kc / 30 min", "Popis", "Namesti 1", "Vybaveni", "Satny", "Hriste", "Rezervovat")))
        // Opening-hour rows are the only texts containing a double space. Weekday rows come first,
        // Monday before Wednesday, even though the JSON lists day 3 before day 1; the dated row
        // comes last.
        val rows = texts.filter { "  " in it }
        assertEquals(listOf("Pondeli  09:00 - 17:00", "Streda  08:00 - 20:00", "2026-04-18  10:00 - 12:00"), rows)

        root().findViewById<View>(R.id.detailLocationTextView).performClick()
        assertEquals("geo", shadowOf(activity).nextStartedActivity.data?.scheme)

        root().findViewsWithText("Rezervovat").first().performClick()
        idle()
        assertTrue(shownFragment() is ReservationCalendarFragment)
    }

    @Test
    fun detailShowsItsMessageForNoIdAnUnknownIdAndAnUnreachableService() {
        // An empty id shows its own message, while the 404 for v9 and a stopped server both show
        // the same load error.
        openDetail("")
        waitFor { "Chybi ID rezervacniho mista." in screenTexts() }
        openDetail("v9")
        waitFor { "Nepodarilo se nacist detail rezervace." in screenTexts() }
        server.shutdown()
        openDetail("v1")
        waitFor { "Nepodarilo se nacist detail rezervace." in screenTexts() }
    }

    @Test
    fun mainImageAndSliderPhotosOpenTheGalleryAtThatPhoto() {
        openDetail("v1")
        waitFor { "Hala" in screenTexts() }
        root().findViewById<View>(R.id.photo).parent.let { (it as View).parent as View }.performClick()
        idle()
        assertTrue(shownFragment() is PhotoPagerFragment)
        // The gallery hides the activity toolbar, and leaving the gallery shows the toolbar again.
        assertFalse(activity.findViewById<View>(R.id.toolbar).isShown)
        // The detail JSON holds three images, and the main image opens the first of them.
        assertEquals("1 / 3", root().findViewById<TextView>(R.id.counterTextView).text.toString())

        root().findViewById<View>(R.id.backButton).performClick()
        idle()
        assertTrue(shownFragment() is ReservationDetailFragment)
        assertTrue(activity.findViewById<View>(R.id.toolbar).isShown)
        waitFor { "Hala" in screenTexts() }

        root().findViewById<ViewGroup>(R.id.slideContainer).getChildAt(1).performClick()
        idle()
        assertEquals("3 / 3", root().findViewById<TextView>(R.id.counterTextView).text.toString())
    }

    private fun openDetail(id: String) {
        activity.navigate(ReservationDetailFragment.newInstance(id))
        idle()
    }

    /**
     * Calls the refresh callback of the shown dynamic-widget fragment directly, in place of a
     * swipe gesture.
     */
    private fun refresh() {
        (shownFragment() as BaseDynamicWidgetFragmentV2).w.onRefresh!!.invoke()
        idle()
    }

    private fun root(): View = activity.findViewById(R.id.container)

    private fun shownFragment() = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun cards(): List<View> = root().findViewsById(R.id.venueCard)

    /**
     * Calendar day cells are found by a content description that starts with the day number and a
     * comma.
     */
    private fun day(day: Int): ViewGroup = root().findViewById<ViewGroup>(R.id.reservationCalendarDaysGrid).allViews()
        .first { it.contentDescription?.startsWith("$day, ") == true } as ViewGroup

    /**
     * A selected day's background is a GradientDrawable with a stroke wider than zero.
     */
    private fun selected(day: Int) = shadowOf(day(day).background as GradientDrawable).strokeWidth > 0

    /**
     * Hidden text views are left out, so texts of invisible rows cannot satisfy waitFor.
     */
    private fun screenTexts(): List<String> = root().allViews().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Depth-first walk that returns the view and all its descendants, each parent before its
     * children.
     */
    private fun View.allViews(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    private fun View.findViewsById(id: Int) = allViews().filter { it.id == id }

    private fun View.findViewsWithText(text: String?) = allViews().filter { it is TextView && it.text.toString() == text }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Retries up to 100 times with 50 ms sleeps, about five seconds, running the main looper each
     * time so posted results get applied. On timeout the error message lists the visible texts.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out; screen shows ${screenTexts()}")
    }

    companion object {
        /**
         * Three images given out of sort_index order, text blocks as a JSON string inside JSON,
         * availabilities for two weekdays and one date, and two price tiers, with the public one
         * displayed.
         */
        private const val DETAIL = """{"body":{"reservation_venue":{"id":"v1","name":"Hala","description":"Popis",
            "text_blocks":"[{\"type\":\"label\",\"text\":\"Vybaveni\"},{\"type\":\"text\",\"html\":\"<b>Satny</b>\"},{\"type\":\"image\",\"url\":\"http://img/d.jpg\",\"caption\":\"Hriste\"}]","venue_type":"sports",
            "location":{"place":"Namesti 1","latitude":50.1,"longitude":14.4},
            "images":[{"id":"a","url":"http://img/a.jpg","sort_index":2},{"id":"b","url":"http://img/b.jpg","sort_index":0},{"id":"c","url":"http://img/c.jpg","sort_index":1}],
            "reservation_rule":{"step_minutes":30}},
            "reservation_availabilities":[{"specific_date":"2026-04-18","time_from":"10:00","time_to":"12:00"},
            {"day_of_week":3,"time_from":"08:00","time_to":"20:00"},{"day_of_week":1,"time_from":"09:00","time_to":"17:00"}],
            "reservation_prices":[{"id":"p1","price":200.0,"tier":"resident","currency":"CZK"},{"id":"p2","price":250.0,"tier":"public","currency":"CZK"}],
            "displayed_price_tier":"public","displayed_price":250.0}}"""
    }
}
