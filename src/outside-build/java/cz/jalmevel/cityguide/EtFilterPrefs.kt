/*
 * Holds a section's selected FilterGroup and writes it as JSON under the key
 * "<sectionGuid>_selected" via FilterPrefs.sharedPref. loadFromSharedPrefs is the only way to
 * build one; it reads that key from the "filters" preferences and passes false, so loading does
 * not immediately write the value back.
 */
package cz.jalmevel.cityguide

import android.content.Context
import android.content.SharedPreferences
import cz.jalmevel.cityguide.model.FilterGroup
import cz.jalmevel.cityguide.preparator.Option
import java.io.IOException

class EtFilterPrefs private constructor(
    val sectionGuid: Long,
    private val options: MutableList<Option> = mutableListOf(),
    val selected: FilterGroup,
    private val saveToSharedPrefs: Boolean = true,
) {

    init {
        if(saveToSharedPrefs) {
            synchronizeToSharedPrefs()
        }
    }



    fun synchronizeToSharedPrefs() {
        // commit writes synchronously, so the caller blocks until the JSON is stored.
        FilterPrefs.sharedPref.edit().putString("${sectionGuid}_selected", TypeConvertors().filterGroupToJson(selected)).commit()
    }

    companion object {
        val sharedPref: SharedPreferences by lazy {
            App.appContext().getSharedPreferences("filters", Context.MODE_PRIVATE)
        }

        @Throws(IOException::class)
        fun loadFromSharedPrefs(sectionGuid: Long, options: MutableList<Option>): EtFilterPrefs{
            return EtFilterPrefs(
                sectionGuid,
                options,
                TypeConvertors().filterGroupFromJson(sharedPref.getString("${sectionGuid}_selected", null)) ?: FilterGroup(),
                false
            )


        }
    }
}
