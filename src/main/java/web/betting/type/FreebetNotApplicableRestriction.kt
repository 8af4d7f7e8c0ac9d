package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Данное событие недоступно для ставок с фрибетом.
 */
public class FreebetNotApplicableRestriction {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("FreebetNotApplicableRestriction")
  }
}
