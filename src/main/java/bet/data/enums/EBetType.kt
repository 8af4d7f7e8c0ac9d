/*
 * Plain enum of three bet kinds, with no attached values or behaviour.
 */
package bet.data.enums

enum class EBetType {
    ORDINAR,
    EXPRESS,
    SYSTEM
}
