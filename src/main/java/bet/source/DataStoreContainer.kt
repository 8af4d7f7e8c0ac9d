/*
 * Holds a global suspend callback returning a String, null until assigned.
 */
package bet.source

object DataStoreContainer {
    var getRefCode: (suspend () -> String)? = null
}
