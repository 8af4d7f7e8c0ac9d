/*
 * Exposes only a schema descriptor for the GraphQL object type RewardLocalizedImage.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class RewardLocalizedImage
{
    companion object
    {
        val type = ObjectType(
            name = "RewardLocalizedImage"
        )
    }
}
