package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes event or player from real world on which bet is placing
 */
public class Pair {
  public companion object {
    /**
     * The type name must match the schema's type name exactly, including its case.
     */
    public val type: ObjectType = ObjectType("Pair")
  }
}
