/*
 * Declares the GraphQL object type FeaturedZoneCustomListProvider, one member of the
 * FeaturedZoneConfigProvider union.
 */
package web.betting.type

import com.apollographql.apollo3.api.ObjectType

public class FeaturedZoneCustomListProvider {
  public companion object {
    public val type: ObjectType = ObjectType("FeaturedZoneCustomListProvider")
  }
}
