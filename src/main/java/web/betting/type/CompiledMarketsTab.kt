/*
 * Declares the GraphQL object type CompiledMarketsTab by its schema name.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

public class CompiledMarketsTab {
  public companion object {
    public val type: ObjectType = ObjectType("CompiledMarketsTab")
  }
}
