/*
 * A closed set of two update kinds: adding a favorite or removing one.
 */
package bet.vulkan.data.repositories.favorite

sealed class FavoriteUpdateType {
    object Add : FavoriteUpdateType()
    object Remove : FavoriteUpdateType()
}
