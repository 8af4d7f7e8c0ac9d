/*
 * Four quest kinds, spin and deposit, each with a matching Sum variant.
 */
package bet.core_models.enums.quest

enum class EQuestType {
    Spin,
    SpinSum,
    Deposit,
    DepositSum
}
