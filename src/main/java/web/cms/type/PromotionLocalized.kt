/*
 * Exposes only a schema descriptor for the GraphQL object type PromotionLocalized.
 */
package web.cms.type

import com.apollographql.apollo3.api.ObjectType

class PromotionLocalized
{
    companion object
    {
        val type = ObjectType(
            name = "PromotionLocalized"
        )
    }
}
