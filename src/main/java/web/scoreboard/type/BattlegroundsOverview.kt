/*
 * Holds the Apollo ObjectType named BattlegroundsOverview as a shared constant.
 */
package web.scoreboard.type

import com.apollographql.apollo3.api.ObjectType

public class BattlegroundsOverview {
  public companion object {
    public val type: ObjectType = ObjectType("BattlegroundsOverview")
  }
}
