package bet.data.model.bets

/**
 * Common base of a free bet and an insurance offered in the betslip: the id and whether it is
 * chosen.
 */
abstract class FreeBetInsurance(
    open val id: String,
    open val isSelected: Boolean = false
)
