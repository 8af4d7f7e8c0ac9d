/*
 * Common contract for selectable category filters: a string identity and a selection state, plus
 * shared constant identifiers.
 */
package bet.core_models.categories

interface IBaseCategoryFilter {

    /**
     * Implementations derive this from their own key field.
     */
    val itemId: String

    val isSelected: Boolean

    companion object {
        const val TOURNAMENT_CATEGORY_ID = "tournament_type_id"
        const val TOURNAMENT_OLYMPIC_ID = "olympic_games_2024"
        const val BRAZIL_FOOTBALL_ID = "brazil_football_id"

        const val EMPTY_CATEGORY_ID = ""
        const val TOURNAMENT_ALL = "all"
    }

}
