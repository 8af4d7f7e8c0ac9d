package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Содержит результат ответа на запрос аутентификации.
 */
public class Gambler {
  public companion object {
    /**
     * The name must match the schema object type exactly.
     */
    public val type: ObjectType = ObjectType("Gambler")
  }
}
