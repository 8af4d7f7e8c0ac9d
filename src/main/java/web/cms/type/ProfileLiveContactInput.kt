/*
 * Pairs a login String with a system String; neither has a default.
 */
package web.cms.type

data class ProfileLiveContactInput (
    val login: String,

    val system: String
)
