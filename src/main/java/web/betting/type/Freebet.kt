/*
 * Declares the GraphQL object type Freebet, which holds data about a freebet.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Возвращает данные о фрибете.
 */
public class Freebet {
  public companion object {
    public val type: ObjectType = ObjectType("Freebet")
  }
}
