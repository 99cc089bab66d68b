/*
 * Lets the user pick a day and keeps it in a DateSelectorViewModel that belongs to this fragment,
 * which other code reads through selectedDate. A tap on the week row and a date from the picker
 * both set currentDate. The view model's LiveData then calls the row's setSelectedDay, so the row
 * moves to the week of the chosen day. The row stays empty until a date has been set.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.srg.srgplayer.R

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Picks the day of the media by date list: a day of the selected week, or any past day through
 * the calendar button.
 */
class MediaByDateCalendarFragment : Fragment() {

    /**
     * Belongs to this fragment, so it survives configuration changes and is not shared with other
     * screens.
     */
    val dateSelectorViewModel: DateSelectorViewModel by viewModels()

    val selectedDate: LiveData<GregorianCalendar>
        get() = dateSelectorViewModel.selectedDate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_media_by_date_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap only writes the view model; the row redraws through the selectedDate observer
        // below.
        val dayAdapter = MediaByDateAdapter { day -> dateSelectorViewModel.currentDate = day }
        view.findViewById<RecyclerView>(R.id.day_list).apply {
            layoutManager = GridLayoutManager(context, MediaByDateAdapter.DAYS_PER_WEEK)
            adapter = dayAdapter
        }
        view.findViewById<View>(R.id.button_calendar).setOnClickListener { showDatePicker() }
        selectedDate.observe(viewLifecycleOwner) { day -> dayAdapter.setSelectedDay(day) }
    }

    /**
     * Days after today can't be picked.
     */
    private fun showDatePicker() {
        // Today when no day has been selected yet.
        val current = dateSelectorViewModel.currentDate
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth -> dateSelectorViewModel.currentDate = GregorianCalendar(year, month, dayOfMonth) },
            current.get(Calendar.YEAR),
            current.get(Calendar.MONTH),
            current.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The picker allows no date after the moment it opens.
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }
}
