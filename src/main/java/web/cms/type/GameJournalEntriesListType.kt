/*
 * Holds the Apollo object type descriptor for GraphQL's "GameJournalEntriesListType".
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class GameJournalEntriesListType {
  public companion object {
    public val type: ObjectType = ObjectType("GameJournalEntriesListType")
  }
}
