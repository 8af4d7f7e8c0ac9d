package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Информация о статусе запроса выкупа ставки.
 */
public class CashOutOrderStatus {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("CashOutOrderStatus")
  }
}
