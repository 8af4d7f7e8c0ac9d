package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Minimum allowed quantity of money for the bet
 */
public class MinBet {
  public companion object {
    /**
     * The type name must match the schema's type name exactly, including its case.
     */
    public val type: ObjectType = ObjectType("MinBet")
  }
}
