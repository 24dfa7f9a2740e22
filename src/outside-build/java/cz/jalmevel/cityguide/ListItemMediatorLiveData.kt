/*
 * Builds a filtered and sorted list of sections from several LiveData inputs. getFiltered
 * registers each supplied input as a source of the result MediatorLiveData, and any change reruns
 * combineAll. combineAll copies the sections, passes them through sectionignoreHiddenAndPassed,
 * then applies the header-guid, FilterPrefs, search, date-range and already-ended filters in turn
 * through procesSectionPojo, and finally hands the list to performSort. Choosing distance sort
 * also subscribes once to the shared location LiveData, and the first location re-sorts the last
 * published list with fresh distances. Filtering and sorting replace each section's item list in
 * place, so they work on copies rather than on the input sections.
 */
package cz.jalmevel.cityguide

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import cz.jalmevel.cityguide.constant.OptionType
import cz.jalmevel.cityguide.constant.SectionType
import cz.jalmevel.cityguide.model.ItemFull
import cz.jalmevel.cityguide.model.SectionFull
import cz.jalmevel.cityguide.preparator.LiveDataRepository
import cz.jalmevel.cityguide.utils.DatesComparator
import cz.jalmevel.cityguide.viewModel.sectionignoreHiddenAndPassed
import cz.jalmevel.et_kutils.normalize
import org.joda.time.LocalDateTime
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Inputs passed as null are never observed and never filter anything; orig and sortType are always
 * observed.
 */
class ListItemMediatorLiveData(private val orig: LiveData<List<SectionFull>>,
                               private val filters: LiveData<FilterPrefs>?,
                               val searchText: LiveData<String?>?,
                               private val dateFrom: LiveData<Calendar?>?,
                               private val dateTo: LiveData<Calendar?>?,
                               private val limitedHeaderSectionGuids: LiveData<List<Long>>?,
                               private val sortType: LiveData<Int>) : MediatorLiveData<List<SectionFull>>() {

    /**
     * The LiveData that getFiltered returns; performSort also reads its current value as the
     * default list to re-sort.
     */
    val result = MediatorLiveData<List<SectionFull>>()

    /**
     * Every source added here leads to a full recomputation. The sortType source additionally
     * starts or stops location observation before recomputing, so distances can be refreshed for
     * distance sort.
     */
    fun getFiltered(): LiveData<List<SectionFull>> {
        result.addSource(orig) { combineAll() }
        filters?.let {
            result.addSource(it) { combineAll() }
        }
        searchText?.let {
            result.addSource(it) {
                combineAll()
            }
        }
        dateFrom?.let {
            result.addSource(it) {
                combineAll()
            }
        }
        limitedHeaderSectionGuids?.let {
            result.addSource(it) {
                combineAll()
            }
        }
        dateTo?.let {
            result.addSource(it) {
                combineAll()
            }
        }
        result.addSource(sortType) {
            handleObserveLocation(it)
            combineAll()
        }
        return result
    }

    /**
     * All callers use the defaults, so the parameters simply mirror the constructor fields.
     */
    private fun combineAll(orig: LiveData<List<SectionFull>> = this.orig,
                           filters: LiveData<FilterPrefs>? = this.filters,
                           searchText: LiveData<String?>? = this.searchText,
                           dateFrom: LiveData<Calendar?>? = this.dateFrom,
                           dateTo: LiveData<Calendar?>? = this.dateTo,
                           limitedHeaderSectionGuids: LiveData<List<Long>>? = this.limitedHeaderSectionGuids,
                           sortType: LiveData<Int> = this.sortType) {

        // orig, and filters or searchText when supplied, must hold a value before anything is
        // published; until then the result is set to null. dateFrom, dateTo and the header guids
        // do not gate the result.
        if (orig.value != null && (filters == null || filters.value != null) && (searchText == null || searchText.value != null)) {
            // Each section gets a new SectionFull and a new item list, because procesSectionPojo
            // reassigns items on the sections it receives. The ItemFull objects themselves are the
            // same instances, so distances written later land on the shared items.
            val copies = ArrayList<SectionFull>()
            orig.value?.forEach {
                val sf = SectionFull()
                sf.updateFrom(it)
                sf.guid = it.guid
                sf.controls = it.controls
                val items = ArrayList<ItemFull>()
                items.addAll(it.items)
                sf.items = items
                copies.add(sf)
            }
            var values: List<SectionFull> = sectionignoreHiddenAndPassed(copies)

            // A non-empty guid list keeps only header sections whose guid it contains, so every
            // non-header section is dropped; an empty list leaves the sections unchanged.
            limitedHeaderSectionGuids?.value?.let { limitedHeaderGuids ->
                if (limitedHeaderGuids.isNotEmpty()) {
                    var filteredSections = ArrayList<SectionFull>()
                    filteredSections.addAll(values
                            .filter {
                                it.type?.toInt() == SectionType.HEADER.value && limitedHeaderSectionGuids.value!!.contains(it.guid)
                            })
                    values = filteredSections
                }
            }

            // Item filtering by FilterPrefs runs only when something is selected; an empty
            // selection shows everything.
            filters?.value?.selected?.let { selected ->
                if (selected.isNotEmpty()) {
                    values = procesSectionPojo(values, { items ->
                        items.filter { item ->
                            return@filter filters.value!!.shouldShowItem(item)
                        }
                    })
                }
            }
            var searchTextValue = ""
            searchText?.let { searchText ->
                if (!searchText.value.isNullOrBlank()) {
                    if (searchText.value != null) {
                        // The query and each item's text are lower-cased with the same locale and
                        // normalized, so comparison is case-insensitive on both sides.
                        searchTextValue = searchText.value!!.toLowerCase(FilterPrefs.locale).normalize()
                                ?: ""
                    }
                    // Items without their own searchText are matched against title, a literal $,
                    // then subtitle, so a query only matches across the join if it contains the $
                    // too.
                    values = procesSectionPojo(values, { items ->
                        items.filter {
                            (it.searchText
                                    ?: "${it.title}$${it.subtitle}").toLowerCase(FilterPrefs.locale).normalize()
                                    .contains(searchTextValue)
                        }
                    })
                }
            }

            var dateFromValue = Long.MIN_VALUE
            dateFrom?.let { dateFrom ->
                if (dateFrom.value != null) {
                    // Snaps the chosen day to its first millisecond, so any time of day selects
                    // the whole day; for example 15:30 becomes 00:00:00.000.
                    dateFromValue = dateFrom.value?.let { LocalDateTime.fromCalendarFields(it) }
                            ?.millisOfDay()
                            ?.withMinimumValue()
                            ?.toDate()
                            ?.time ?: Long.MIN_VALUE
                    // An item stays if any of its dates ends at or after that midnight. Items with
                    // no dates, or whose dates all lack endDate, are removed by this filter.
                    values = procesSectionPojo(values, { items ->
                        items.filter {
                            it.dates.any {
                                it.endDate != null && it.endDate!!.time >= dateFromValue
                            }
                        }
                    })
                }
            }

            var dateToValue = Long.MAX_VALUE
            dateTo?.let { dateTo ->
                if (dateTo.value != null) {
                    // Snaps to the last millisecond of the chosen day, 23:59:59.999, so events
                    // starting late that day still qualify.
                    dateToValue = dateTo.value?.let { LocalDateTime.fromCalendarFields(it) }
                            ?.millisOfDay()
                            ?.withMaximumValue()
                            ?.toDate()
                            ?.time ?: Long.MAX_VALUE
                    // Unlike the from-filter, items with no dates pass here; dated items need some
                    // date that starts no later than the end of that day.
                    values = procesSectionPojo(values, { items ->
                        items.filter {
                            if (it.dates.isEmpty()) {
                                return@filter true
                            } else {
                                return@filter it.dates.any {
                                    it.startDate != null && it.startDate!!.time <= dateToValue
                                }
                            }
                        }
                    })
                }
            }

            // Drops dated items whose every date ended at or before now; a date with no endDate
            // counts as still running, and undated items always stay.
            val now = Date().time
            values = procesSectionPojo(values, { items ->
                items.filter {
                    if (it.dates.isEmpty()) {
                        return@filter true
                    } else {
                        return@filter it.dates.any {
                            !(it.endDate != null && it.endDate!!.time <= now)
                        }
                    }
                }
            })

            result.value = performSort(sort = sortType.value, values)
        } else
            result.value = null
    }

    /**
     * Applies predicateItems to each section's items and writes the outcome back into that
     * section. Non-header sections are kept even when left empty. A header whose items all drop
     * out survives only if another section in the same input list names it in sectionSection.
     */
    private fun procesSectionPojo(origList: List<SectionFull>, predicateItems: (List<ItemFull>) -> List<ItemFull>): List<SectionFull> {
        val filteredList = origList.let { l ->
            val list = ArrayList<SectionFull>()
            l.forEachIndexed { _, sectionFull ->
                val items = predicateItems.invoke(sectionFull.items)
                if (sectionFull.type?.toInt() == SectionType.HEADER.value) {
                    // An empty header is kept only when another section is nested under it
                    if (items.isEmpty()) {
                        if (l.any { it.sectionSection != null && it.sectionSection == sectionFull.guid }) {
                            sectionFull.items = items
                            list.add(sectionFull)
                        }
                    } else {
                        sectionFull.items = items
                        list.add(sectionFull)
                    }
                } else {
                    sectionFull.items = items
                    list.add(sectionFull)
                }
            }
            list
        }
        return filteredList
    }

    private fun handleObserveLocation(sort: Int) {
        // For distance sort the location source is added with a handler that re-sorts once and
        // then removes itself, so only the first location after the switch is used. Any other sort
        // detaches it.
        if (sort == OptionType.DISTANCE_SORT.value) {
            try {
                result.addSource(LiveDataRepository.locationLiveData) {
                    result.value = performSort(sort, loc = it.second)
                    result.removeSource(LiveDataRepository.locationLiveData)
                }
            } catch (e: IllegalArgumentException) {
                // The location source is already observed
            }

        } else {
            result.removeSource(LiveDataRepository.locationLiveData)
        }
    }

    /**
     * distanceTo gives metres from loc. Items without both coordinates get Float.MAX_VALUE, so
     * distance sort places them last.
     */
    private fun calculateDistances(items: List<ItemFull>, loc: Location) {
        items.forEach {
            val latitude = it.latitude
            val longitude = it.longitude
            if (latitude != null && longitude != null) {
                it.distance = loc.distanceTo(Location("Preparator").apply {
                    this.latitude = latitude.toDouble()
                    this.longitude = longitude.toDouble()
                })
            } else {
                it.distance = Float.MAX_VALUE
            }
        }
    }

    /**
     * By default this re-sorts the last published result, as when a location arrives for distance
     * sort. A change of sort runs the filters again through combineAll, so items that one sort
     * dropped come back under the next.
     */
    private fun performSort(sort: Int? = null, list: List<SectionFull>? = result.value, loc: Location? = null): List<SectionFull>? =
            if (list != null) {
                // Each sort works within a section only; section order is never changed.
                procesSectionPojo(list, { itemList ->
                    when (sort) {
                        OptionType.DATE_SORT.value -> {
                            val left = ArrayList<ItemFull>()
                            val right = ArrayList<ItemFull>()
                            itemList.forEach {
                                if (it.dates.isNotEmpty()) {
                                    left.add(it)
                                } else {
                                    right.add(it)
                                }
                            }
                            // Dated items are ordered by DatesComparator and undated items follow
                            // in their original order.
                            left.sortedWith(DatesComparator) + right
                        }
                        OptionType.DISTANCE_SORT.value -> {
                            if (loc != null) {
                                calculateDistances(itemList, loc)
                            }
                            // Without a location this sorts by whatever distances were stored
                            // earlier on the shared items.
                            itemList.sortedBy { it.distance }
                        }
                        // Undated items are removed here. For each dated item, its earliest start
                        // date after now is recorded. The ten items with the soonest such starts
                        // are moved to the front, still in DatesComparator order, followed by the
                        // remaining dated items. For example, with twelve items that have future
                        // starts, the two with the latest next start join the remaining group.
                        OptionType.DATE_SORT_STRAKONICE.value -> {
                            val sortedDateList = itemList
                                    .filter { it.dates.isNotEmpty() }
                                    .sortedWith(DatesComparator)

                            // First upcoming start date of each item
                            val mapList = LinkedHashMap<Long, Date>()
                            itemList.forEach { item ->
                                for (date in item.dates.sortedBy { it.startDate }) {
                                    if (date.startDate?.after(Date()) == true) {
                                        mapList[item.guid] = date.startDate!!
                                        break
                                    }
                                }
                            }
                            val values = mapList
                                    .toList()
                                    .sortedBy { it.second }
                                    .take(10)
                                    .map { it.first }

                            val upcoming = sortedDateList.filter { item -> values.contains(item.guid) }
                            upcoming + sortedDateList.minus(upcoming)
                        }
                        // Items without a releaseDate are removed, and the newest release comes
                        // first.
                        OptionType.RELEASE_DATE_SORT.value -> {
                            itemList
                                    .filter { it.releaseDate != null }
                                    .sortedByDescending { it.releaseDate }
                        }
                        else -> itemList.sortedWith(compareBy<ItemFull>({ it.sortIndex }, { it.title }, { it.guid }))
                    }
                })
            } else null
}
