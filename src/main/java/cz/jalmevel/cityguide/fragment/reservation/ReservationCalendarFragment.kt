/*
 * Shows a one-month reservation calendar built entirely from values fixed in this code. showData
 * clears the loading state, then replaces the adapter's model with a single
 * ReservationCalendarWidget. That widget is given a year, a month, a selected day and a state for
 * each day. onCreate stores the section title from the reservation string, and prepareNavigation
 * passes it to the toolbar.
 */
package cz.jalmevel.cityguide.fragment.reservation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.fragment.BaseDynamicWidgetFragmentV2
import cz.jalmevel.cityguide.widget.ReservationCalendarWidget
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.widgetBase.MyDynamicWidgetListModel
import java.util.Calendar

class ReservationCalendarFragment : BaseDynamicWidgetFragmentV2(false) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is resolved through appContext rather than the fragment's own context, and
        // prepareNavigation hands this same value to showToolbar.
        sectionTitle = appContext.getString(R.string.reservation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun prepareNavigation(activity: FragmentActivity) {
        super.prepareNavigation(activity)
        (activity as? MainActivity)?.apply {
            // A back arrow is shown and the bottom navigation is hidden, so the calendar is
            // reached and left only as a pushed screen.
            showToolbar(sectionTitle = sectionTitle, backEnable = true)
            handleBottomNavigation(false)
        }
    }

    override fun showData() {
        // Nothing is fetched asynchronously here, so the loading indicator is removed before the
        // only widget is shown.
        hideLoading()

        // The whole model is replaced in one call, and if w.adapter is null no update happens.
        w.adapter?.updateData(MyDynamicWidgetListModel().apply {
            add(ReservationCalendarWidget().apply {
                year = 2026
                // java.util.Calendar month constants are zero-based, so the widget receives
                // Calendar's numbering rather than a 1 to 12 month number.
                month = Calendar.APRIL
                // selectedDay is a day-of-month number on the same scale as the keys of dayStates.
                selectedDay = 15
                // Days 1 through 30 each map to exactly one DayState. The values used are
                // DISABLED, PARTIALLY_OCCUPIED, FULLY_OCCUPIED and FREE, and day 15, the selected
                // day, is FREE.
                dayStates = mapOf(
                    1 to ReservationCalendarWidget.DayState.DISABLED,
                    2 to ReservationCalendarWidget.DayState.DISABLED,
                    3 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    4 to ReservationCalendarWidget.DayState.FULLY_OCCUPIED,
                    5 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    6 to ReservationCalendarWidget.DayState.FREE,
                    7 to ReservationCalendarWidget.DayState.FREE,
                    8 to ReservationCalendarWidget.DayState.DISABLED,
                    9 to ReservationCalendarWidget.DayState.FREE,
                    10 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    11 to ReservationCalendarWidget.DayState.FULLY_OCCUPIED,
                    12 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    13 to ReservationCalendarWidget.DayState.FREE,
                    14 to ReservationCalendarWidget.DayState.FREE,
                    15 to ReservationCalendarWidget.DayState.FREE,
                    16 to ReservationCalendarWidget.DayState.FREE,
                    17 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    18 to ReservationCalendarWidget.DayState.FULLY_OCCUPIED,
                    19 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    20 to ReservationCalendarWidget.DayState.FREE,
                    21 to ReservationCalendarWidget.DayState.FREE,
                    22 to ReservationCalendarWidget.DayState.DISABLED,
                    23 to ReservationCalendarWidget.DayState.FREE,
                    24 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    25 to ReservationCalendarWidget.DayState.FULLY_OCCUPIED,
                    26 to ReservationCalendarWidget.DayState.PARTIALLY_OCCUPIED,
                    27 to ReservationCalendarWidget.DayState.FREE,
                    28 to ReservationCalendarWidget.DayState.FREE,
                    29 to ReservationCalendarWidget.DayState.FREE,
                    30 to ReservationCalendarWidget.DayState.FREE,
                )
            })
        })
    }
}
