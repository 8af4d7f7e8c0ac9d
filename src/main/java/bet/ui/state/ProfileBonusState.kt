/*
 * Bonus list states: loaded items, loading, or an error message string.
 */
package bet.ui.state

import bet.data.wrappers.BonusItem

sealed class ProfileBonusState{
    /**
     * isCasino defaults to false when it is omitted.
     */
    data class Data(val data : List<BonusItem>,
                    val isCasino : Boolean = false) : ProfileBonusState()
    object Loading : ProfileBonusState()
    data class Error(val error : String) : ProfileBonusState()
}
