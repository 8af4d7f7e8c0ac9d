/*
 * Lists three sharing states for a user, from full verification to unauthenticated.
 */
package bet.source

enum class ShareUserStatus {
    FULL_VERIFICATION,
    NO_VERIFICATION,
    NO_AUTH
}
