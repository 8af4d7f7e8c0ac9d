/*
 * Named date-format pattern strings. Month-name letters such as MMM depend on the formatter's
 * locale. In LONG_TIME_FORMAT, Z prints offsets like +0000; in UTC_X, XXX prints +00:00 or Z.
 * LONG_TIME_FALLBACK carries no zone.
 */
package bet.vulkan.utils

enum class DatePatterns(val pattern: String) {
    FeedbackTime("HH:mm:ss"),
    Feedback("dd_MM_yyyy"),
    Betslip("MM.dd.yyyy"),
    BetHistory("MMM dd yyyy"),
    GGTopBannerDate("MMM d"),
    GGMiniBetslipFormat("MMM dd, HH:mm"),
    GGTopBannerTime("HH:mm"),
    GGBetHistory("MMM dd / HH:mm"),
    GGBetHistoryMatch("MMM dd HH:mm"),
    LONG_TIME_FORMAT("yyyy-MM-dd'T'HH:mm:ssZ"),
    UTC_X("yyyy-MM-dd'T'HH:mm:ssXXX"),
    PROFILE_DAY_MONTH_YEAR_FULL("MMMM dd yyyy"),
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    MONTH_AND_YEAR("MMM, yyyy"),
    MONTH_AND_DAY("dd.MM"),
    MONTH_DAY_AND_TIME("MMM dd, HH:mm"),
    LONG_TIME_FALLBACK("yyyy-MM-dd'T'HH:mm:ss"),
    TIMER("mm:ss")
}
