/*
 * Memoizes one value per key in a HashMap, loading or replacing values through suspend functions
 * supplied by the caller.
 */
package bet.data.cache

class SimpleCache<K, T> {
    private var data = HashMap<K, T>()

    suspend fun getData(key: K, isForce: Boolean = false, action: suspend (K, T?) -> T): T {
        // Loads when forced, missing or stored as null, and the loader receives the prior value.
        if (isForce || !data.containsKey(key) || data[key] == null) {
            data[key] = action.invoke(key, data[key])
        }

        return data[key]!!
    }

    suspend fun update(key: K, action: suspend (T?) -> T?): T? {
        val newValue = action.invoke(data[key])

        // A null result keeps the old entry.
        if (newValue == null) {
            return null
        } else {
            data[key] = newValue
        }

        return newValue
    }
}
