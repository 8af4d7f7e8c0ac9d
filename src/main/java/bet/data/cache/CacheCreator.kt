/*
 * Holds a key, its suspending loader, and an isCreateEmit flag that defaults to true.
 */
package bet.data.cache

data class CacheCreator<T, K>(
    val key: K,
    val isCreateEmit: Boolean = true,
    val action: suspend (K) -> T
)
