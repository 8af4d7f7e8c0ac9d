/*
 * Casino transaction kinds, win or bet, each with its lowercase string code.
 */
package bet.core_models.enums

enum class ECasinoTransactionType(val code: String) {
    WIN("win"),
    BET("bet")
}
