package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Содержит результат получения компилятивных вкладок.
 */
public class CompiledMarketsTabs {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("CompiledMarketsTabs")
  }
}
