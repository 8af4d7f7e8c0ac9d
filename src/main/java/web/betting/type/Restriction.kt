/*
 * Declares the GraphQL union Restriction, which names the object types a restriction in a response
 * may be. Apollo can then check which member type a given result holds.
 */
package web.betting.type

import com.apollographql.apollo3.api.UnionType

class Restriction {
  companion object {
    /**
     * Lists 28 member types. The list has no member for max_odd_bet, sport_event_type or the
     * cash_out_* codes of RestrictionType, so those codes have no matching object type here.
     */
    val type: UnionType = UnionType("Restriction", BetDelayRestriction.type,
        MaxBetRestriction.type, MinBetRestriction.type, BetTypeRestriction.type,
        BetIntervalRestriction.type, SelectionValueRestriction.type,
        SportEventStatusRestriction.type, SportEventExistenceRestriction.type,
        MarketStatusRestriction.type, MarketExistenceRestriction.type,
        MarketDefectiveRestriction.type, OddStatusRestriction.type,
        OddExistenceRestriction.type,
        BetTournamentDuplicateCompetitorIDsRestriction.type,
        BetTournamentIncompatibleMarketIDsRestriction.type,
        BetProviderRestriction.type, SportEventBetStopRestriction.type,
        PlayerLimitRestriction.type, NotEnoughBalanceRestriction.type,
        FreebetNotApplicableRestriction.type, FreebetStatusRestriction.type,
        FreebetAmountRestriction.type, InsuranceNotApplicableRestriction.type,
        InsuranceStatusRestriction.type, InsuranceValueRestriction.type,
        InternalErrorRestriction.type, WLDefinedRestriction.type,
        SelectionsCountRestriction.type)
  }
}
