/*
 * Opens a Material date picker for a birth date no later than today minus a minimum age,
 * optionally preselecting a date, and returns the chosen day as a Date.
 */
package bet.ui.dialogs

import androidx.fragment.app.Fragment
import bet.R
import bet.core.product_type.EProductType
import bet.core.product_type.getProductType
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date

fun Fragment.showDatePicker(
    startDate: Date? = null,
    result: (Date) -> Unit
) {
    // Minimum age is 18 for the GGBET product type and 21 for any other.
    val minAge = if (getProductType() == EProductType.GGBET) {
        AGE_GG_BET_LOCK
    } else {
        AGE_GG_BET_UA_LOCK
    }
    // E.g. with minAge 18, the cutoff is this moment 18 years ago, used as both the validator
    // point and the calendar end.
    val currentDate = Calendar.getInstance().apply {
        time = Date(System.currentTimeMillis())
        add(Calendar.YEAR, -minAge)
    }
    // The calendar is opened at the cutoff month only when there is no start date to preselect.
    val constraints = if (startDate == null) {
        CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(currentDate.timeInMillis))
            .setEnd(currentDate.timeInMillis)
            .setOpenAt(currentDate.timeInMillis)
    } else {
        CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.before(currentDate.timeInMillis))
            .setEnd(currentDate.timeInMillis)
    }
    val dialog = MaterialDatePicker.Builder.datePicker()
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .setTheme(R.style.MaterialCalendarTheme)
        .setTitleText(requireContext().getString(R.string.g_g_profile__birthdate))
        .setCalendarConstraints(constraints.build())
        .setSelection(getSelectedTime(startDate))
        .build()
    dialog.show(parentFragmentManager, "DialogSelectDate")
    // The selection arrives as epoch milliseconds and is wrapped into a Date.
    dialog.addOnPositiveButtonClickListener {
        result(Date(it))
    }
}

// Selection is the given date shifted forward by one day
private fun getSelectedTime(date: Date?): Long? {
    // 24 * 60 * 60 * 1000 = 86,400,000 fits in an Int before widening to Long; a null date yields
    // a null selection, so nothing is preselected.
    return date?.let { it.time + 24 * 60 * 60 * 1000 }
}

private const val AGE_GG_BET_LOCK = 18
private const val AGE_GG_BET_UA_LOCK = 21
