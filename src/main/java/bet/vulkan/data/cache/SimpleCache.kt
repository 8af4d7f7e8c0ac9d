/*
 * Keeps computed values in a HashMap per key; getData calls the suspend producer when forced or
 * when no non-null value is cached, and update stores only non-null results.
 */
package bet.vulkan.data.cache

import java.util.HashMap

class SimpleCache<K, T> {

    private var data: HashMap<K, T> = HashMap()

    suspend fun getData(key: K, isForce: Boolean = false, action: suspend (key: K, value: T?) -> T): T {
        if (isForce) {
            val result = action(key, data[key])
            data[key] = result
        } else if (!isForce && !data.containsKey(key) || data[key] == null) {
            val result = action(key, data[key])
            data[key] = result
        }
        return data[key]!!
    }

    suspend fun update(key: K, action: suspend (value: T?) -> T?): T? {
        val result = action(data[key])
        if (result != null) {
            data[key] = result

            return result
        }
        return null
    }
}
