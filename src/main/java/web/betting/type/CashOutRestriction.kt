/*
 * Declares the GraphQL union CashOutRestriction. Its members are the object types for each reason
 * a cash-out can be refused, such as bet or market status, missing events, odds or selections,
 * amount and player limits, bet type, and freebet use.
 */
package web.betting.type

import com.apollographql.apollo3.api.UnionType

/**
 * Ограничение выкупа ставки.
 */
public class CashOutRestriction {
  public companion object {
    /**
     * Each member is referenced through its own companion type. To add a restriction, declare its
     * class with such a companion and list it here.
     */
    public val type: UnionType = UnionType("CashOutRestriction",
        CashOutBetSelectionsMismatchRestriction.type, CashOutOrderStatusRestriction.type,
        CashOutAmountLimitRestriction.type, BetStatusRestriction.type,
        SportEventExistenceRestriction.type, OddExistenceRestriction.type,
        MarketExistenceRestriction.type, MarketStatusRestriction.type,
        MarketDefectiveRestriction.type, OddStatusRestriction.type, SelectionValueRestriction.type,
        BaselineSelectionExistenceRestriction.type, BetProviderRestriction.type,
        BetSelectionExistenceRestriction.type, CashOutUnavailableRestriction.type,
        CashOutBetTypeRestriction.type, CashOutRefundAmountRestriction.type,
        SportEventStatusRestriction.type, SportEventTypeRestriction.type,
        SportEventBetStopRestriction.type, CashOutOrderFreebetRestriction.type,
        PlayerLimitRestriction.type)
  }
}
