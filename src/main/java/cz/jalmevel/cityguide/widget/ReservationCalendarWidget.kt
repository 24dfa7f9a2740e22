/*
 * Draws one month as a Monday-first grid of day cells, coloured by reservation state, under a
 * title, two arrow icons and an info box. Callers set year, month, dayStates, selectedDay and
 * onDaySelected before bind runs; bind styles the static views and then calls buildCalendarGrid.
 * The grid is rebuilt from scratch on every bind and after every day tap, so all cell appearance
 * is derived from those fields at that moment. Cell background, dot colour, accessibility text and
 * clickability all follow from the cell's DayState.
 */
package cz.jalmevel.cityguide.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cz.jalmevel.cityguide.R
import cz.jalmevel.et_kutils.appContext
import cz.jalmevel.et_kutils.getDp
import cz.jalmevel.et_kutils.getETColor
import cz.jalmevel.et_kutils.getETDrawable
import cz.jalmevel.et_kutils.getThemeColor
import cz.jalmevel.et_kutils.visible
import cz.jalmevel.et_kutils.widgetBase.widgets.MyDynamicWidget
import cz.jalmevel.et_kutils.widgetBase.widgets.MyNoIdDynamicWidget
import java.util.Calendar

class ReservationCalendarWidget : MyNoIdDynamicWidget<MyDynamicWidget.DynamicViewHolder>() {

    /**
     * Decides a cell's background, indicator, text colour and accessibility label; only DISABLED
     * cells lose their click handling and show a lock instead of a dot.
     */
    enum class DayState {
        FREE,
        PARTIALLY_OCCUPIED,
        FULLY_OCCUPIED,
        DISABLED,
    }

    override val viewLayoutId: Int = R.layout.widget_reservation_calendar

    var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Zero-based like Calendar.MONTH (0 is January), and used directly as the index into
     * MONTH_NAMES for the title.
     */
    var month: Int = Calendar.getInstance().get(Calendar.MONTH)
    /**
     * Keys are 1-based days of the month; any day missing from the map is drawn as FREE.
     */
    var dayStates: Map<Int, DayState> = emptyMap()

    /**
     * Holds only a day number, so it highlights that day in whatever year and month are currently
     * set.
     */
    var selectedDay: Int? = null
    /**
     * Receives the tapped day and the state that cell was built with, before the grid is redrawn.
     */
    var onDaySelected: ((day: Int, state: DayState) -> Unit)? = null

    override fun bind(holder: MyDynamicWidget.DynamicViewHolder) {
        val v = holder.itemView

        super.bindDefault(holder)

        v.findViewById<TextView>(R.id.reservationCalendarTitleTextView).text = "${monthName(month)} $year"

        v.findViewById<ImageView>(R.id.reservationCalendarLeftImageView).setImageDrawable(
            getETDrawable(appContext, R.drawable.arrow_left, getThemeColor(appContext, R.attr.colorPrimary))
        )
        v.findViewById<ImageView>(R.id.reservationCalendarRightImageView).apply {
            // The right arrow reuses the left-arrow drawable turned half a circle.
            setImageDrawable(getETDrawable(appContext, R.drawable.arrow_left, getThemeColor(appContext, R.attr.colorPrimary)))
            rotation = 180f
        }

        v.findViewById<ImageView>(R.id.reservationCalendarInfoIconImageView).setImageDrawable(
            getETDrawable(appContext, R.drawable.icon_info_00, getETColor(appContext, R.color.gray_darker))
        )
        v.findViewById<LinearLayout>(R.id.reservationCalendarInfoContainer).background =
            roundedBg(INFO_BG)

        val daysGrid = v.findViewById<GridLayout>(R.id.reservationCalendarDaysGrid)
        buildCalendarGrid(daysGrid)
    }

    /**
     * Clears every child first, so repeated calls replace the grid rather than append to it.
     */
    private fun buildCalendarGrid(grid: GridLayout) {
        grid.removeAllViews()
        grid.columnCount = DAYS_IN_WEEK

        // Year and month are set before the date is pinned to 1, so the calendar points at the
        // first day of the shown month.
        val calendar = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DATE, 1)
        }

        // Accounts for month length and leap years, e.g. February 2024 gives 29.
        val daysInMonth = calendar.getActualMaximum(Calendar.DATE)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Empty cells before the 1st so that Monday is the first column
        val mondayBasedIndex = (firstDayOfWeek + 5) % DAYS_IN_WEEK

        repeat(mondayBasedIndex) {
            // Blank placeholders use the same layout params as day cells so the columns stay
            // aligned.
            grid.addView(View(grid.context), gridParams())
        }

        (1..daysInMonth).forEach { day ->
            grid.addView(createDayView(grid, day), gridParams())
        }
    }

    private fun createDayView(grid: GridLayout, day: Int): View {
        val state = dayStates[day] ?: DayState.FREE
        val isSelected = selectedDay == day

        val container = LinearLayout(grid.context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Disabled cells are neither clickable nor focusable and get no listener below.
            isClickable = state != DayState.DISABLED
            isFocusable = state != DayState.DISABLED
            background = dayBg(state, isSelected)
            contentDescription = "$day, ${accessibilityText(state)}"
            setPadding(2.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
            if (state != DayState.DISABLED) {
                // Records the selection, notifies the caller, then rebuilds the whole grid so the
                // stroke moves to the new day; this container is discarded by that rebuild.
                setOnClickListener {
                    selectedDay = day
                    onDaySelected?.invoke(day, state)
                    buildCalendarGrid(grid)
                }
            }
        }

        container.addView(
            TextView(container.context).apply {
                text = day.toString()
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
                textSize = 21f
                setTextColor(if (state == DayState.DISABLED) DISABLED_TEXT else TEXT_COLOR)
            },
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
        )

        // Disabled days show a lock icon; all other states show a dot in the state's colour.
        container.addView(
            if (state == DayState.DISABLED) lockView(container.context)
            else dotView(container.context, state),
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                12.getDp()
            )
        )

        return container
    }

    private fun lockView(context: Context): ImageView {
        return ImageView(context).apply {
            setImageResource(android.R.drawable.ic_lock_lock)
            setColorFilter(DISABLED_DOT)
            visible(true)
        }
    }

    private fun dotView(context: Context, state: DayState): View {
        return View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(dotColor(state))
            }
        }
    }

    private fun gridParams(): GridLayout.LayoutParams {
        return GridLayout.LayoutParams().apply {
            // Zero width plus a column weight of 1 makes the seven columns share the grid width
            // equally.
            width = 0
            height = 72.getDp()
            columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            setMargins(3.getDp(), 3.getDp(), 3.getDp(), 3.getDp())
        }
    }

    private fun dayBg(state: DayState, selected: Boolean): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 14f.getDp()
            setColor(backgroundColor(state))
            // Only the selected day gets the 2dp outline; its fill colour still comes from its
            // state.
            if (selected) setStroke(2.getDp(), SELECTED_STROKE)
        }
    }

    private fun roundedBg(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            cornerRadius = 14f.getDp()
            setColor(color)
        }
    }

    private fun monthName(month: Int): String {
        // Returns an empty string for a month index outside 0..11 instead of throwing.
        return MONTH_NAMES.getOrNull(month).orEmpty()
    }

    /**
     * Exhaustive over DayState, so a new state must be given a colour here, in dotColor and in
     * accessibilityText.
     */
    private fun backgroundColor(state: DayState): Int = when (state) {
        DayState.FREE -> FREE_BG
        DayState.PARTIALLY_OCCUPIED -> PARTIAL_BG
        DayState.FULLY_OCCUPIED -> FULL_BG
        DayState.DISABLED -> DISABLED_BG
    }

    private fun dotColor(state: DayState): Int = when (state) {
        DayState.FREE -> FREE_DOT
        DayState.PARTIALLY_OCCUPIED -> PARTIAL_DOT
        DayState.FULLY_OCCUPIED -> FULL_DOT
        DayState.DISABLED -> DISABLED_DOT
    }

    private fun accessibilityText(state: DayState): String = when (state) {
        DayState.FREE -> appContext.getString(R.string.reservation_calendar_free)
        DayState.PARTIALLY_OCCUPIED -> appContext.getString(R.string.reservation_calendar_partially_occupied)
        DayState.FULLY_OCCUPIED -> appContext.getString(R.string.reservation_calendar_fully_occupied)
        DayState.DISABLED -> appContext.getString(R.string.reservation_calendar_unavailable)
    }

    companion object {
        private const val DAYS_IN_WEEK = 7

        /**
         * Indexed by the zero-based month; the names are fixed here rather than read from string
         * resources.
         */
        private val MONTH_NAMES = listOf(
            "Leden",
            "Únor",
            "Březen",
            "Duben",
            "Květen",
            "Červen",
            "Červenec",
            "Srpen",
            "Září",
            "Říjen",
            "Listopad",
            "Prosinec"
        )

        /**
         * Colours are parsed once when the companion object is initialised and shared by all
         * instances.
         */
        private val TEXT_COLOR = Color.parseColor("#232323")
        private val DISABLED_TEXT = Color.parseColor("#B6B9BF")
        private val FREE_BG = Color.parseColor("#E1F5E7")
        private val PARTIAL_BG = Color.parseColor("#FFF1DC")
        private val FULL_BG = Color.parseColor("#FDE5E3")
        private val DISABLED_BG = Color.parseColor("#EFEFF5")
        private val FREE_DOT = Color.parseColor("#2DBE5D")
        private val PARTIAL_DOT = Color.parseColor("#FB8C00")
        private val FULL_DOT = Color.parseColor("#F44336")
        private val DISABLED_DOT = Color.parseColor("#C8CAD2")
        private val SELECTED_STROKE = Color.parseColor("#00A6B2")
        private val INFO_BG = Color.parseColor("#F0F0F6")
    }
}
