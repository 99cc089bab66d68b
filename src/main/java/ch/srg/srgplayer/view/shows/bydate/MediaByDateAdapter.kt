/*
 * Shows the seven days of one week in a row and reports taps on them. setSelectedDay works out the
 * week around the given day and rebinds every cell. onBindViewHolder marks the cell on the same
 * calendar day as selected and bold, and enables only days whose midnight is not after now. A tap
 * passes the cell's day to onDayClick.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * The days of the week of the selected day, the selected one in bold. Days after today are
 * disabled.
 *
 * @param onDayClick called with the clicked day
 */
class MediaByDateAdapter(private val onDayClick: (GregorianCalendar) -> Unit) :
    RecyclerView.Adapter<MediaByDateAdapter.DayViewHolder>() {

    private var days: List<GregorianCalendar> = emptyList()
    private var selectedDay: Calendar? = null

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val weekDay: TextView = itemView.findViewById(R.id.week_day)
        val dayOfMonth: TextView = itemView.findViewById(R.id.day_of_month)
    }

    /**
     * Shows the week of [day], starting on the first day of the week of the locale.
     */
    fun setSelectedDay(day: Calendar) {
        // The time is dropped so each computed day starts at midnight, the basis of the enabled
        // check in onBindViewHolder.
        val firstDay = GregorianCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        // Steps back to the locale's first day of the week, at most six steps. A Wednesday goes
        // back two days in a Monday-first locale and three in a Sunday-first one.
        while (firstDay.get(Calendar.DAY_OF_WEEK) != firstDay.firstDayOfWeek) {
            firstDay.add(Calendar.DAY_OF_MONTH, -1)
        }
        // Each day is its own clone. Adding to firstDay itself would move every cell to the same
        // date.
        days = List(DAYS_PER_WEEK) { index ->
            (firstDay.clone() as GregorianCalendar).apply { add(Calendar.DAY_OF_MONTH, index) }
        }
        // Kept as given, time included; isSameDay compares only the year and the day of the year.
        selectedDay = day
        // The whole week may change, so every cell is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_media_by_date_day, parent, false)
        return DayViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        val selected = selectedDay?.let { isSameDay(it, day) } ?: false
        val style = if (selected) Typeface.BOLD else Typeface.NORMAL
        // EEE gives the locale's short weekday name.
        holder.weekDay.text = SimpleDateFormat("EEE", Locale.getDefault()).format(day.time)
        holder.weekDay.setTypeface(null, style)
        holder.dayOfMonth.text = day.get(Calendar.DAY_OF_MONTH).toString()
        holder.dayOfMonth.setTypeface(null, style)
        holder.itemView.apply {
            contentDescription = DateFormat.getDateInstance(DateFormat.FULL).format(day.time)
            isSelected = selected
            // Days are midnight instants, so today's cell is enabled and tomorrow's is not. A
            // disabled view does not deliver clicks, so the listener below never fires for future
            // days.
            isEnabled = day.timeInMillis <= System.currentTimeMillis()
            alpha = if (isEnabled) 1f else DISABLED_ALPHA
            setOnClickListener { onDayClick(day) }
        }
    }

    /**
     * A check on year and day of year ignores the time of day: 9:00 and 23:00 on the same date
     * count as the same day.
     */
    private fun isSameDay(first: Calendar, second: Calendar): Boolean {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
            first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        const val DAYS_PER_WEEK = 7
        private const val DISABLED_ALPHA = 0.4f
    }
}
