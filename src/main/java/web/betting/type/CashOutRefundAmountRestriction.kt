package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Cash-out не доступен для текущей ставки. Возврат ставки менее или равен 0.
 */
public class CashOutRefundAmountRestriction {
  public companion object {
    /**
     * This type is one member of the CashOutRestriction union.
     */
    public val type: ObjectType = ObjectType("CashOutRefundAmountRestriction")
  }
}
