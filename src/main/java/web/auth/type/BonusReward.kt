/*
 * Holds the Apollo object-type descriptor for the schema name BonusReward.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusReward {
    companion object {
        val type: ObjectType = ObjectType("BonusReward")
    }
}
