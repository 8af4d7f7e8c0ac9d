/*
 * Creates an anonymous CacheBuilder whose syncSource and defaultSource both return empty flows, so
 * neither source emits and neither calls the supplied data function.
 */
package bet.vulkan.data.cache.extensions

import bet.vulkan.data.cache.CacheBuilder
import bet.vulkan.data.cache.ICacheBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

fun <T, K> createCacheEmptySource(): ICacheBuilder<T, K> = object : CacheBuilder<T, K>() {
    override suspend fun syncSource(data: () -> T): Flow<T> {
        return emptyFlow()
    }

    override suspend fun defaultSource(data: () -> T): Flow<T> {
        return emptyFlow()
    }
}
