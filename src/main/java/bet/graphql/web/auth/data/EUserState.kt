/*
 * Declares three named user states as enum constants, with no other logic.
 */
package bet.graphql.web.auth.data

enum class EUserState {
    FULL_VERIFICATION, NO_VERIFICATION, NO_AUTH
}
