/*
 * Lists the four action kinds used by CacheAction and CacheState.
 */
package bet.data.cache

enum class ECacheActionType {
    DEFAULT, REFRESH, ADD, UPDATE
}
