/*
 * Declares a keyed cache contract with synchronous lookup, removal and clearing, suspending emit,
 * refresh and merged add, and flows for updates and for each creator.
 */
package bet.data.cache

import kotlinx.coroutines.flow.Flow

interface ICacheBuilder<T, K> {
    val updateFlow: Flow<T>

    fun clear()
    fun getDataByKey(key: K): T?
    fun removeByKey(key: K)
    suspend fun emitByKey(key: K)
    suspend fun refreshByKey(key: K)
    suspend fun addData(key: K, action: suspend (K) -> T, mergeAction: (T?, T) -> T?)
    suspend fun stopEmit()
    fun getFlow(builder: CacheCreator<T, K>): Flow<T>
}
