/*
 * Six bonus task kinds, carrying no data of their own.
 */
package bet.data.enums.profile

enum class EBonusTaskType {
    DEPOSIT, BETTING, SPIN, PLAY, DETAIL, UNKNOWN
}
