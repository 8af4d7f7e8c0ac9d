/*
 * Exposes only a schema descriptor for the GraphQL object type RewardLocalized.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class RewardLocalized
{
    companion object
    {
        val type = ObjectType(
            name = "RewardLocalized"
        )
    }
}
