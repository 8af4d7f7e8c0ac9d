/*
 * Exposes one shared Apollo InterfaceType named ProfileInfo through its companion object.
 */
package web.cms.type

import com.apollographql.apollo3.api.InterfaceType

class ProfileInfo {

    companion object {

        val type = InterfaceType(
            name = """ProfileInfo"""
        )
    }
}
