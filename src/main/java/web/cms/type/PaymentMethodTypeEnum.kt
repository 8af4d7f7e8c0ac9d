package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue must match the schema spelling exactly, since lookup compares strings case-sensitively.
 */
enum class PaymentMethodTypeEnum(
  val rawValue: String,
) {
  /**
   * A deposit
   */
  TYPE_DEPOSIT("TYPE_DEPOSIT"),
  /**
   * A payout
   */
  TYPE_PAYOUT("TYPE_PAYOUT"),
  /**
   * Represents values that are unknown to the current client but known to the upstream schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PaymentMethodTypeEnum")

    /**
     * Never throws: any unmatched string, including an empty one, maps to UNKNOWN__, so newer
     * server values still parse.
     */
    fun safeValueOf(rawValue: String): PaymentMethodTypeEnum = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__ because it is a client-side fallback, not a value to send.
     */
    fun knownValues(): Array<PaymentMethodTypeEnum> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
