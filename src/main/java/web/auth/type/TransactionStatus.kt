/*
 * Enum of transaction states keyed by the exact string used on the wire, with a catch-all constant
 * for strings this build does not know.
 */
package web.auth.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionStatus(val rawValue: String) {
  new_("new"),
  local_confirmed("local_confirmed"),
  remote_confirmed("remote_confirmed"),
  player_confirm("player_confirm"),
  local_canceled("local_canceled"),
  remote_canceled("remote_canceled"),
  rejected("rejected"),
  finished("finished"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("TransactionStatus")

    /**
     * Linear match on rawValue; for example "pending" matches no constant and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TransactionStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__

    /**
     * Lists every constant except the UNKNOWN__ fallback.
     */
    fun knownValues(): Array<TransactionStatus> = arrayOf(
      new_,
      local_confirmed,
      remote_confirmed,
      player_confirm,
      local_canceled,
      remote_canceled,
      rejected,
      finished
    )
  }
}
