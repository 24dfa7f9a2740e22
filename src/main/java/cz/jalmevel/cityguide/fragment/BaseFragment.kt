package cz.jalmevel.cityguide.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cz.jalmevel.cityguide.MainActivity
import cz.jalmevel.cityguide.R
import cz.jalmevel.cityguide.fragment.reservation.ReservationCalendarFragment

/** A screen of MainActivity. */
open class BaseFragment : Fragment() {

    var sectionTitle: String? = null

    /** What shows other screens in MainActivity's container. */
    val navigator: MainActivity? get() = activity as? MainActivity

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the back stack, so each screen sets the
        // toolbar again.
        prepareNavigation(requireActivity())
    }

    /** Sets up the activity's navigation (toolbar) for this screen; called each time the screen shows. */
    open fun prepareNavigation(activity: FragmentActivity) {
    }

    /** Opens the screen that actionId leads to, under sectionTitle (this part of the app shows no bottom bar or subtitle). */
    @Suppress("UNUSED_PARAMETER")
    fun goToSection(actionId: Int, barButtonId: Int, sectionTitle: String? = null, sectionSubtitle: String? = null) {
        // Only the calendar action is handled. Any other actionId opens nothing.
        val fragment = when (actionId) {
            R.id.action_reservation_list_to_calendar -> ReservationCalendarFragment()
            else -> return
        }
        fragment.sectionTitle = sectionTitle
        // Outside MainActivity the navigator is null and nothing is shown.
        navigator?.navigate(fragment)
    }

    companion object {
        const val ID_BAR_BUTTON_RESERVATION = 1
    }
}
