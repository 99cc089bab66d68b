package ch.srg.srgplayer.view.shows.bydate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The day picked in [MediaByDateCalendarFragment]. Nothing is selected until [currentDate] is set.
 */
class DateSelectorViewModel : ViewModel() {

    /**
     * Holds only calendars built by the setter, so observers never get the caller's instance.
     */
    private val _selectedDate = MutableLiveData<GregorianCalendar>()

    /**
     * The selected day, at midnight.
     */
    val selectedDate: LiveData<GregorianCalendar> = _selectedDate

    /**
     * The selected day, today while none is. Setting it selects the day of the given date.
     */
    var currentDate: Calendar
        get() = _selectedDate.value ?: GregorianCalendar()
        set(value) {
            // Only year, month and day are copied, so the time of day is dropped: 14:30 on a day
            // becomes 00:00 of that day.
            _selectedDate.value = GregorianCalendar(
                value.get(Calendar.YEAR),
                value.get(Calendar.MONTH),
                value.get(Calendar.DAY_OF_MONTH)
            )
        }
}
