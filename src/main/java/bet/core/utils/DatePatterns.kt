/*
 * Each constant names one date/time pattern string, selected by screen or by use.
 */
package bet.core.utils

enum class DatePatterns(val pattern: String) {
    FeedbackTime("HH:mm:ss"),
    Feedback("dd_MM_yyyy"),
    Betslip("MM.dd.yyyy"),
    ResponsibleGaming("dd/MM/yy"),
    BetHistory("MMM dd yyyy"),
    GGTopBannerDate("MMM d"),
    GGMiniBetslipFormat("MMM dd, HH:mm"),
    GGTopBannerTime("HH:mm"),
    GGBetHistory("MMM dd / HH:mm"),
    FULL_MONTH_AND_YEAR("MMMM yyyy"),
    GGBetHistoryMatch("MMM dd HH:mm"),
    /**
     * Z gives an offset such as +0300, while XXX below gives +03:00.
     */
    LONG_TIME_FORMAT("yyyy-MM-dd'T'HH:mm:ssZ"),
    UTC_X("yyyy-MM-dd'T'HH:mm:ssXXX"),
    PROFILE_DAY_MONTH_YEAR_FULL("MMMM dd yyyy"),
    YEAR_MONTH_DAY("yyyy-MM-dd"),
    MONTH_AND_YEAR("MMM, yyyy"),
    MONTH_AND_YEAR_HISTORY("MMM yyyy"),
    MONTH_AND_DAY("dd.MM"),
    MONTH_DAY_AND_TIME("MMM dd, HH:mm"),
    /**
     * Same layout with no offset part.
     */
    LONG_TIME_FALLBACK("yyyy-MM-dd'T'HH:mm:ss"),
    TIMER("mm:ss"),
}
