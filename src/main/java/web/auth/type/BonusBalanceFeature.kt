/*
 * Holds the Apollo interface-type descriptor for the schema name BonusBalanceFeature.
 */
package web.auth.type

import com.apollographql.apollo3.api.InterfaceType

class BonusBalanceFeature {
    companion object {
        val type: InterfaceType = InterfaceType("BonusBalanceFeature")
    }
}
