package cz.jalmevel.cityguide

import android.content.Context
import android.content.SharedPreferences
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import cz.jalmevel.cityguide.preparator.Option
import cz.jalmevel.et_kutils.appContext
import java.io.IOException

/***
 *
 *  manages immutable data structure os SectionFilter that allows to filter data by section's options
 */
class FilterManager(val sectionGuid: Long, val options: List<Option>) {

    /**
     * Filters for every section share this one preferences file, each stored under its own key
     * made from the section guid.
     */
    val sharedPref: SharedPreferences = appContext.getSharedPreferences(
        "cz.jalmevel.cityguide.FILTERS",
        Context.MODE_PRIVATE
    )

    val moshi: Moshi by lazy {
        moshiInitializer()
    }

    //our immutable state is reached here
    val value: SectionFilter

    init {
        // State is read once here and never reloaded, so a missing or unreadable entry falls back
        // to an empty SectionFilter.
        value = readFromSharedPreferences() ?: SectionFilter()
    }

    /**
     * used for loading data out of shared preference
     * @param json gives data string out of shared preference usually
     * @return returns SectionFilter object from data persisted in json format in shared preference file
     */
    private fun getSectionFilter(json: String?): SectionFilter? {
        // A null string means nothing has been saved for this section yet; unreadable text gives
        // null too.
        return if (json == null) null else try {
            moshi.adapter(SectionFilter::class.java).fromJson(json)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }
    }

    /**
     * used for storing data out of shared preference
     *
     * @param sectionFilter
     * @return returns json formatted string for storing in shared preference usually
     */
    private fun writeSectionFilter(sectionFilter: SectionFilter): String {
        return moshi.adapter(SectionFilter::class.java).toJson(sectionFilter)
    }

    /**
     * executes only on init

     * @return returns immutable SectionFilter
     */
    private fun readFromSharedPreferences(): SectionFilter? {
        // The key is the decimal text of sectionGuid, for example 42 becomes "42".
        return getSectionFilter(
            sharedPref.getString(
                java.lang.Long.toString(
                    sectionGuid
                ), null
            )
        )
    }

    /**
     * @param optGuid
     * @param parentOptGuid
     * @return returns the visual state of the checkbox
     */
    private fun shouldVisuallyCheck(optGuid: Long, parentOptGuid: Long): Boolean {
        // A checked parent entry, stored under its own guid as key, marks every child as checked
        // too.
        val res = (value[parentOptGuid] as Map<*, *>)[parentOptGuid] as Boolean?
        return if (parentOptGuid == optGuid) {
            if (res == null) false else res
        } else if (res == true) {
            true
        } else {
            // With the parent unchecked, the child's own entry decides, and a missing entry counts
            // as unchecked.
            val res = (value[parentOptGuid] as Map<*, *>)[optGuid] as Boolean?
            if (res == null) false else res
        }
    }
}
