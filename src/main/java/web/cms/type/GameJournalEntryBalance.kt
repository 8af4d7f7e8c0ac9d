/*
 * Holds the Apollo interface type descriptor named "GameJournalEntryBalance" in GraphQL.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

public class GameJournalEntryBalance {
  public companion object {
    public val type: InterfaceType = InterfaceType("GameJournalEntryBalance")
  }
}
