/*
 * Creates an ICacheBuilder from an anonymous CacheBuilder whose sync and default sources both
 * return empty flows.
 */
package bet.data.cache.extensions

import bet.data.cache.CacheBuilder
import bet.data.cache.ICacheBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

inline fun <reified T, reified K> createCacheEmptySource(): ICacheBuilder<T, K> =
	object : CacheBuilder<T, K>() {
		// The data lambda is never called, so collecting completes at once without emitting any
		// value.
		override suspend fun syncSource(data: () -> T?): Flow<T?> = emptyFlow()
		override suspend fun defaultSource(data: () -> T?): Flow<T?> = emptyFlow()
	}
