/*
 * Declares the GraphQL object type CompetitorScore for a participant's score.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Счет участника.
 */
public class CompetitorScore {
  public companion object {
    public val type: ObjectType = ObjectType("CompetitorScore")
  }
}
