/*
 * Holds the Apollo object-type descriptor for the schema name BonusPlayer.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusPlayer {
    companion object {
        val type: ObjectType = ObjectType("BonusPlayer")
    }
}
