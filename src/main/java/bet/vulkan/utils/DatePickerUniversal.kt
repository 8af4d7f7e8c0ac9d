/*
 * Turns an EditText into a date field: focusing or tapping it opens a DatePickerDialog. The chosen
 * date is written back as text in the given pattern. It is also passed to onDateSet with
 * milliseconds and a trailing Z. The constructor registers this object as the field's focus and
 * click listener, and mCalendar keeps the last chosen date between openings.
 */
package bet.vulkan.utils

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
    private val onDateSet: ((String) -> Unit)? = null
) : View.OnFocusChangeListener,
    DatePickerDialog.OnDateSetListener,
    View.OnClickListener {

    /**
     * Created at the current moment when the picker first opens. Only year, month and day are ever
     * set, so its time of day stays from that moment.
     */
    var mCalendar: Calendar? = null
    private val mFormat: SimpleDateFormat

    init {
        mEditText.onFocusChangeListener = this
        mEditText.setOnClickListener(this)
        mFormat = SimpleDateFormat(format, Locale.US)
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
        // Clearing focus first lets the next focus gain fire onFocusChange again.
        mEditText.clearFocus()
        if (mCalendar == null) {
            mCalendar = Calendar.getInstance()
        }

        val day = mCalendar!![Calendar.DAY_OF_MONTH]
        val month = mCalendar!![Calendar.MONTH]
        val year = mCalendar!![Calendar.YEAR]

        // Month is zero-based in both Calendar and the dialog, so it passes through unchanged.
        val dialog = DatePickerDialog(
            view.context,
            this,
            year,
            month,
            day
        )

        if (maxDate != null) {
            // maxDate is in epoch milliseconds, as DatePicker expects.
            dialog.datePicker.maxDate = maxDate
        }

        dialog.show()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        mCalendar!![Calendar.YEAR] = year
        mCalendar!![Calendar.MONTH] = month
        mCalendar!![Calendar.DAY_OF_MONTH] = dayOfMonth
        mEditText.setText(mFormat.format(mCalendar!!.time))
        mEditText.focusSearch(View.FOCUS_DOWN)?.requestFocus()
        val dateForLimit = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(
            mCalendar!!.time
        ) + "Z"
        onDateSet?.invoke(dateForLimit)
    }

}
