/*
 * Holds the schema name SettingsCurrencyMap as an Apollo InterfaceType descriptor.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class SettingsCurrencyMap {
    companion object {
        val type: InterfaceType = InterfaceType(name = "SettingsCurrencyMap")
    }
}
