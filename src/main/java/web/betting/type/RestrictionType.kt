/*
 * Enumerates the restriction codes the server can report, covering bet placement, cash-out,
 * freebet and insurance checks. Each constant is named and stored as the same lowercase raw
 * string, and UNKNOWN__ catches any code not listed. safeValueOf turns a raw code into a constant.
 * knownValues returns the 40 listed codes without the fallback.
 */
package web.betting.type

import com.apollographql.apollo3.api.EnumType

enum class RestrictionType(
  val rawValue: String
) {
  /**
   * Only rawValue is compared when parsing. Renaming a constant therefore does not change which
   * server string it matches, but editing the string does.
   */
  max_bet("max_bet"),
  max_odd_bet("max_odd_bet"),
  bet_type("bet_type"),
  bet_interval("bet_interval"),
  bet_delay("bet_delay"),
  bet_tournament_duplicate_competitor_ids("bet_tournament_duplicate_competitor_ids"),
  bet_tournament_incompatible_market_ids("bet_tournament_incompatible_market_ids"),
  selection_value("selection_value"),
  sport_event_status("sport_event_status"),
  sport_event_type("sport_event_type"),
  sport_event_existence("sport_event_existence"),
  sport_event_bet_stop("sport_event_bet_stop"),
  market_status("market_status"),
  market_existence("market_existence"),
  market_defective("market_defective"),
  odd_status("odd_status"),
  odd_existence("odd_existence"),
  bet_cash_out_selections_mismatch("bet_cash_out_selections_mismatch"),
  /**
   * The cash_out_* codes have no matching member type in the Restriction union.
   */
  cash_out_amount_limit("cash_out_amount_limit"),
  cash_out_refund_amount("cash_out_refund_amount"),
  cash_out_order_status("cash_out_order_status"),
  baseline_selection_existence("baseline_selection_existence"),
  bet_status("bet_status"),
  bet_provider("bet_provider"),
  bet_selection_existence("bet_selection_existence"),
  cash_out_unavailable("cash_out_unavailable"),
  cash_out_bet_type("cash_out_bet_type"),
  cash_out_order_freebet("cash_out_order_freebet"),
  player_limit("player_limit"),
  not_enough_balance("not_enough_balance"),
  min_bet("min_bet"),
  freebet_not_applicable("freebet_not_applicable"),
  freebet_status("freebet_status"),
  freebet_amount("freebet_amount"),
  insurance_not_applicable("insurance_not_applicable"),
  insurance_status("insurance_status"),
  insurance_value("insurance_value"),
  internal_error("internal_error"),
  wl_defined("wl_defined"),
  selections_count("selections_count"),
  /**
   * UNKNOWN__ is an ordinary constant, so values() includes it and safeValueOf("UNKNOWN__")
   * returns it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RestrictionType")

    /**
     * This list is spelled out rather than derived from values(), so a new constant must also be
     * added here or callers will miss it.
     */
    fun knownValues(): Array<RestrictionType> = arrayOf(
        max_bet,
        max_odd_bet,
        bet_type,
        bet_interval,
        bet_delay,
        bet_tournament_duplicate_competitor_ids,
        bet_tournament_incompatible_market_ids,
        selection_value,
        sport_event_status,
        sport_event_type,
        sport_event_existence,
        sport_event_bet_stop,
        market_status,
        market_existence,
        market_defective,
        odd_status,
        odd_existence,
        bet_cash_out_selections_mismatch,
        cash_out_amount_limit,
        cash_out_refund_amount,
        cash_out_order_status,
        baseline_selection_existence,
        bet_status,
        bet_provider,
        bet_selection_existence,
        cash_out_unavailable,
        cash_out_bet_type,
        cash_out_order_freebet,
        player_limit,
        not_enough_balance,
        min_bet,
        freebet_not_applicable,
        freebet_status,
        freebet_amount,
        insurance_not_applicable,
        insurance_status,
        insurance_value,
        internal_error,
        wl_defined,
        selections_count
    )

    /**
     * Scans all 41 constants with case-sensitive equality. For example, "max_bet" returns max_bet,
     * while "MAX_BET" finds nothing and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RestrictionType = values().firstOrNull {
        it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
