/*
 * Holds the Apollo object-type descriptor for the schema name BonusTaskTimeLineData.
 */
package web.auth.type

import com.apollographql.apollo3.api.ObjectType

class BonusTaskTimeLineData {
    companion object {
        val type: ObjectType = ObjectType("BonusTaskTimeLineData")
    }
}
