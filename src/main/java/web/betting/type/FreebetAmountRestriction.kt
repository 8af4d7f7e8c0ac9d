package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Сумма фрибета находится вне границ.
 */
public class FreebetAmountRestriction {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("FreebetAmountRestriction")
  }
}
