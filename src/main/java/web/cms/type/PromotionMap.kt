/*
 * Exposes only a schema descriptor for the GraphQL interface type PromotionMap.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class PromotionMap
{
    companion object
    {
        val type = InterfaceType(
            name = "PromotionMap"
        )
    }
}
