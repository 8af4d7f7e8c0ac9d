package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Cash-out не применим для ставок с фрибетом.
 */
public class CashOutOrderFreebetRestriction {
  public companion object {
    /**
     * The string must equal the schema type name, because it is matched against the response
     * typename.
     */
    public val type: ObjectType = ObjectType("CashOutOrderFreebetRestriction")
  }
}
