/*
 * Maps each BannerType schema string to a Kotlin constant through rawValue, with UNKNOWN__ as the
 * fallback for any string that is not listed.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class BannerType(
  val rawValue: String
) {
  cms_banner("cms_banner"),
  betting_sport_event("betting_sport_event"),
  betting_sport_event_geo("betting_sport_event_geo"),
  betting_tournament("betting_tournament"),
  betting_tournament_geo("betting_tournament_geo"),
  betting_live_of_the_day("betting_live_of_the_day"),
  betting_match_of_the_day("betting_match_of_the_day"),
  betting_linked_sport("betting_linked_sport"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("BannerType")

    /**
     * Scans values() for an exact, case-sensitive rawValue match, so "cms_banner" yields
     * cms_banner while "CMS_BANNER" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BannerType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns the eight real constants and leaves out UNKNOWN__.
     */
    fun knownValues(): Array<BannerType> = arrayOf(
      cms_banner,
      betting_sport_event,
      betting_sport_event_geo,
      betting_tournament,
      betting_tournament_geo,
      betting_live_of_the_day,
      betting_match_of_the_day,
      betting_linked_sport
    )
  }
}
