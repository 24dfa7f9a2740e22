package cz.jalmevel.et_kutils

import android.content.Intent
import android.net.Uri

/**
 * The label is URI-encoded, so spaces, commas or parentheses in it do not break the query.
 */
object IntentUtils {
    /** A geo: intent that shows the point with its label in a map application. */
    fun showOnMap(lat: Double, lng: Double, label: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:$lat,$lng?q=$lat,$lng(${Uri.encode(label)})"))
}
