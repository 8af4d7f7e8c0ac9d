/*
 * Carries a key, its possibly null data, and the action type.
 */
package bet.data.cache

data class CacheState<T, K>(
    val key: K,
    val data: T?,
    val action: ECacheActionType
)
