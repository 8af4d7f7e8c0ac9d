/*
 * Pairs a key with an action type, an optional loader and an optional merge function.
 */
package bet.data.cache

data class CacheAction<T, K>(
    val key: K,
    val type: ECacheActionType = ECacheActionType.DEFAULT,
    val action: (suspend (K) -> T)? = null,
    val mergeAction: ((T?, T) -> T?)? = null
)
