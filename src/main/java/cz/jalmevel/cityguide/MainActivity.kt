package cz.jalmevel.cityguide

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import cz.jalmevel.cityguide.fragment.reservation.ReservationListFragment

/** Extra of the intent that opens the app on an item (the item's guid). */
const val DEEPLINK_ITEM_GUID = "DEEPLINK_ITEM_GUID"

class MainActivity : AppCompatActivity() {

    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Only on first creation. After recreation the fragment manager restores the shown screen
        // and its back stack, which replacing here would discard.
        if (savedInstanceState == null) {
            // Not added to the back stack, so back on the list closes the activity.
            supportFragmentManager.beginTransaction().replace(R.id.container, ReservationListFragment()).commit()
        }
    }

    /** Shows the toolbar with the screen's title, its logo unless logoRes is 0, and the back arrow when backEnable. */
    fun showToolbar(logoRes: Int = 0, sectionTitle: String? = null, backEnable: Boolean = false) {
        toolbar.visibility = View.VISIBLE
        // A resource id of 0 clears any logo left by the previous screen.
        toolbar.logo = if (logoRes == 0) null else getDrawable(logoRes)
        title = sectionTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(backEnable)
    }

    fun hideToolbar() {
        toolbar.visibility = View.GONE
    }

    /** This part of the app has no bottom navigation bar: there is nothing to show or hide. */
    @Suppress("UNUSED_PARAMETER")
    fun handleBottomNavigation(show: Boolean) {
    }

    /** Shows fragment in the container; back returns to the screen shown before. */
    fun navigate(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts like back. It pops the last navigate() or closes the activity.
        onBackPressed()
        return true
    }
}
