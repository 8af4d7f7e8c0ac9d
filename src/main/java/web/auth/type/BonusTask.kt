/*
 * Holds the Apollo interface-type descriptor for the schema name BonusTask.
 */
package web.auth.type

import com.apollographql.apollo3.api.InterfaceType

class BonusTask {
    companion object {
        val type: InterfaceType = InterfaceType("BonusTask")
    }
}
