/*
 * Declares the GraphQL union FeaturedZoneConfigProvider, whose value is either a tournament
 * provider or a custom-list provider.
 */
package web.betting.type

import com.apollographql.apollo3.api.UnionType

public class FeaturedZoneConfigProvider {
  public companion object {
    public val type: UnionType = UnionType("FeaturedZoneConfigProvider",
        FeaturedZoneTournamentProvider.type, FeaturedZoneCustomListProvider.type)
  }
}
