/*
 * Contract for error enums: a string resource id and a name for the error.
 */
package utils.errors

interface Errorri {
    val resource: Int
    val errorName: String
}
