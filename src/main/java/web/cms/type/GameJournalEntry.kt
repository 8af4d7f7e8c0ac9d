/*
 * Holds the Apollo interface type descriptor for GraphQL's "GameJournalEntry".
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

public class GameJournalEntry {
  public companion object {
    public val type: InterfaceType = InterfaceType("GameJournalEntry")
  }
}
