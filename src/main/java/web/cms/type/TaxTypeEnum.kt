package web.cms.type

import com.apollographql.apollo3.api.EnumType

/**
 * Kind of tax identification number
 */
enum class TaxTypeEnum(val rawValue: String) {
  TIN("TIN"),
  BR_CPF("BR_CPF"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TaxTypeEnum")

    /**
     * Never throws: an unmatched or newer server value maps to UNKNOWN__, unlike valueOf.
     */
    fun safeValueOf(rawValue: String): TaxTypeEnum {
      for (value in TaxTypeEnum.values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Leaves out UNKNOWN__, so it lists only the values the schema defines.
     */
    fun knownValues(): Array<TaxTypeEnum> = arrayOf(
      TIN,
      BR_CPF,
    )
  }
}
