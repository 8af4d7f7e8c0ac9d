/*
 * Enumerates three kinds of favorites: ACTION, RESULT and OUTRIDERS.
 */
package data.enums

enum class EFavoriteType {
    ACTION,
    RESULT,
    OUTRIDERS
}
