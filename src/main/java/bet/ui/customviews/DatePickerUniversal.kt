/*
 * Turns an EditText into a date field: focusing or tapping it opens a DatePickerDialog that starts
 * on mCalendar's date. The date the user picks is written into the field in the given pattern and
 * also passed to onDateSet as a timestamp string. mCalendar keeps the last picked date between
 * openings.
 */
package bet.ui.customviews

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerUniversal(
    private val mEditText: EditText,
    format: String,
    private val maxDate: Long? = null,
    private val onDateSet: ((String) -> Unit)? = null,
) : View.OnFocusChangeListener, DatePickerDialog.OnDateSetListener, View.OnClickListener {

    private val mFormat = SimpleDateFormat(format, Locale.US)

    var mCalendar: Calendar? = null

    init {
        mEditText.onFocusChangeListener = this
        mEditText.setOnClickListener(this)
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showPicker(view)
        }
    }

    override fun onClick(view: View) {
        showPicker(view)
    }

    private fun showPicker(view: View) {
        mEditText.clearFocus()
        // Set to the current time on the first opening; later openings start on the previous pick,
        // and onDateSet relies on it being non-null.
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }
        val day = mCalendar!!.get(Calendar.DAY_OF_MONTH)
        val month = mCalendar!!.get(Calendar.MONTH)
        val year = mCalendar!!.get(Calendar.YEAR)
        val picker = DatePickerDialog(view.context, this, year, month, day)
        // Optional upper bound in epoch milliseconds; null leaves the picker unbounded.
        maxDate?.let {
            picker.datePicker.maxDate = it
        }
        picker.show()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        mCalendar!!.set(Calendar.YEAR, year)
        mCalendar!!.set(Calendar.MONTH, month)
        mCalendar!!.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        mEditText.setText(mFormat.format(mCalendar!!.time))
        // Moves focus to the next view below, so the field does not keep focus.
        val next = mEditText.focusSearch(View.FOCUS_DOWN)
        next?.requestFocus()

        // The time-of-day fields are whatever mCalendar already held, and a literal Z is appended,
        // giving yyyy-MM-dd'T'HH:mm:ss.SSS followed by Z.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        var strDateTime = sdf.format(mCalendar!!.time)
        strDateTime += "Z"
        onDateSet?.invoke(strDateTime)
    }
}
