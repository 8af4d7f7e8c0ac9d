/*
 * Immutable data class wrapping a single required, non-null skype String.
 */
package web.cms.type

data class ProfileSkypeInput (
    val skype: String
)
