/*
 * Exposes the GraphQL object type "KycJournalLog" as an Apollo constant.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

public class KycJournalLog {
  public companion object {
    public val type: ObjectType = ObjectType("KycJournalLog")
  }
}
