/*
 * Turns GraphQL SportEventOrder strings into enum constants; safeValueOf scans the constants in
 * declared order and falls back to UNKNOWN__, which knownValues leaves out.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class SportEventOrder(val rawValue: String) {
  NONE("NONE"),
  RANK("RANK"),
  RANK_DEFAULT("RANK_DEFAULT"),
  RANK_START_TIME("RANK_START_TIME"),
  RANK_PROFIT("RANK_PROFIT"),
  RANK_TOP("RANK_TOP"),
  RANK_LIVE_PAGE("RANK_LIVE_PAGE"),
  RANK_PERSONALIZED("RANK_PERSONALIZED"),
  RANK_REGIONAL("RANK_REGIONAL"),
  RANK_RECOMMENDED("RANK_RECOMMENDED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SportEventOrder {
      val values = values()
      // A linear scan over all eleven constants; an unlisted string such as "RANK_NEW" returns
      // UNKNOWN__ instead of throwing as valueOf would.
      return values.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }

    /**
     * All the known values of the enum, [UNKNOWN__] excluded
     */
    fun knownValues(): Array<SportEventOrder> = arrayOf(NONE, RANK, RANK_DEFAULT, RANK_START_TIME, RANK_PROFIT,
        RANK_TOP, RANK_LIVE_PAGE, RANK_PERSONALIZED, RANK_REGIONAL, RANK_RECOMMENDED)

    val type: EnumType = EnumType(
      name = "SportEventOrder"
    )
  }
}
