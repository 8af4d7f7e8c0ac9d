/*
 * Reward image kinds with a single known value, BASIC; safeValueOf maps any other string to
 * UNKNOWN__.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class RewardImageEnumType(
  val rawValue: String,
)
{
    BASIC("BASIC"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object
    {
        val type = EnumType(
            name = "RewardImageEnumType"
        )

        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        // Holds only BASIC, since UNKNOWN__ is excluded.
        fun knownValues() = arrayOf(
            BASIC
        )
    }
}
