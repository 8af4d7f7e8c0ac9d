package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Фрибет находится в некорректном статусе.
 */
public class FreebetStatusRestriction {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("FreebetStatusRestriction")
  }
}
