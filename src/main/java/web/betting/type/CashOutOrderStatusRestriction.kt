package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Информация об ошибке полученной от букмекера при запросе выкупа ставки.
 */
public class CashOutOrderStatusRestriction {
  public companion object {
    /**
     * This type is one member of the CashOutRestriction union.
     */
    public val type: ObjectType = ObjectType("CashOutOrderStatusRestriction")
  }
}
