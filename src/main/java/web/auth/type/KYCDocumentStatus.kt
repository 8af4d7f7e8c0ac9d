/*
 * Maps the KYCDocumentStatus GraphQL enum to Kotlin constants, with UNKNOWN__ catching any raw
 * string outside the known set.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class KYCDocumentStatus(val rawValue: String) {
  undefined("undefined"),
  approved("approved"),
  declined("declined"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
          "KYCDocumentStatus")

    /**
     * Linear search on rawValue; a string with no match, such as an empty one, returns UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: KYCDocumentStatus.UNKNOWN__

    /**
     * Lists every constant except UNKNOWN__.
     */
    fun knownValues(): Array<KYCDocumentStatus> = arrayOf(undefined, approved, declined)
  }
}
