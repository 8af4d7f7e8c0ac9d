package web.auth.type

import com.apollographql.apollo3.api.EnumType

/**
 * Mirrors the server's PaymentOptionType enum, and rawValue is the exact string used on the wire.
 */
enum class PaymentOptionType(
  val rawValue: String
) {
  SYSTEM("SYSTEM"),

  METHOD("METHOD"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("PaymentOptionType")

    /**
     * Safely converts the raw enum value into the corresponding [PaymentOptionType] enum constant.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * @return an array of the known values of the [PaymentOptionType] enum.
     */
    fun knownValues() = arrayOf(
      SYSTEM,
      METHOD
    )
  }
}
