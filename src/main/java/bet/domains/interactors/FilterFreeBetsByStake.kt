package bet.domains.interactors

import bet.data.model.bets.FreebetItemData

// Keeps the free bets whose amount lies between the minimum stake and the given maximum.
private inline fun filterFreeBetsByStake(
    maxStake: Double,
    list: List<FreebetItemData>,
    minStake: Double,
) = list.filter {
    (it.amount.toDoubleOrNull() ?: 0.0) in (minStake..maxStake)
}
