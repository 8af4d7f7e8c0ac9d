/*
 * Holds the Apollo object-type descriptor for the schema name BonusTaskLine.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusTaskLine {
    companion object {
        val type: ObjectType = ObjectType("BonusTaskLine")
    }
}
