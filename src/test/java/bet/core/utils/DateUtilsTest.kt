/*
 * Checks that server time strings parse to the same instant whatever their offset, and that
 * failures give 0 or null. It also covers round-tripping birthdays through the server and profile
 * formats, year-aware month checks, and writing a date in server format from a non-UTC zone
 * without losing the instant.
 */
package bet.core.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DateUtilsTest {

    @Test
    fun serverTimesParseToTheSameInstant() {
        val expected = 1714588200000L // 2024-05-01T18:30:00Z
        assertEquals(expected, "2024-05-01T18:30:00Z".parseLongTimeDateInTs())
        // 21:30 at +03:00 is 18:30 UTC; the offset is accepted with or without the colon.
        assertEquals(expected, "2024-05-01T21:30:00+03:00".parseLongTimeDateInTs())
        assertEquals(expected, "2024-05-01T21:30:00+0300".parseLongTimeDateInTs())
        // Null and unparsable text both give 0 rather than throwing.
        assertEquals(0L, (null as String?).parseLongTimeDateInTs())
        assertEquals(0L, "not a date".parseLongTimeDateInTs())
    }

    @Test
    fun birthdayGoesFromServerToProfileAndBack() {
        val date = "1990-01-31".fromServerFormat()!!
        assertEquals("1990-01-31", date.toShortServerFormat())
        // A full timestamp reduces to its date part.
        assertEquals("1990-01-31", "1990-01-31T00:00:00Z".fromServerFormat()!!.toShortServerFormat())
        assertEquals("1990-01-31", date.toProfileFormat().fromProfileFormat()!!.toShortServerFormat())
        // Empty text gives null.
        assertNull("".fromServerFormat())
    }

    @Test(expected = java.text.ParseException::class)
    fun parseDateRejectsOtherFormats() {
        // UTC_X's parseDate throws for the dotted day-first form.
        DatePatterns.UTC_X.parseDate("31.01.1990")
    }

    @Test
    fun currentMonthIsYearAware() {
        assertTrue(Date().isCurrentMonth())
        // The same month a year ago must not count as current.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        assertFalse(lastYear.isCurrentMonth())
    }

    @Test
    fun serverFormatKeepsTheInstant() {
        val zone = TimeZone.getDefault()
        try {
            // A non-UTC default zone makes the check meaningful, and the finally block restores
            // the old zone so other tests are not affected.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Kyiv"))
            val date = Date(1714588200000L)
            assertEquals(1714588200000L, date.toServerFormat().parseLongTimeDateInTs())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
