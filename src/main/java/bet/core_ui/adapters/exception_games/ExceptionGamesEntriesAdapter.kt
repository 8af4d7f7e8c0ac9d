/*
 * Flattens a games list into one scrolling sequence. For each category name except ALL, it adds a
 * header followed by rows holding two games whose names start with that letter, or with a digit
 * for 0-9. The sequence is built once at construction. getCategoryPosition maps a category name to
 * the index of its header.
 */
package bet.core_ui.adapters.exception_games

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bet.core_models.exception_games.ExceptionGameCategoryName
import bet.core_models.exception_games.ExceptionGameEntry
import bet.core_models.exception_games.ExceptionGamesListEntry
import bet.core_models.exception_games.IExceptionGameEntry
import bet.core_ui.viewholders.exception_games.ExceptionGamesCategoryViewHolder
import bet.core_ui.viewholders.exception_games.ExceptionGamesEntryViewHolder

class ExceptionGamesEntriesAdapter(
    private val categoryNames: List<String>,
    private val gamesList: List<ExceptionGameEntry>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val CATEGORY_ALL = "ALL"
        private const val CATEGORY_DIGIT = "0-9"
    }

    /**
     * Holds headers and two-game rows. It is filled only in init and never rebuilt, so later
     * changes to the constructor lists are not shown.
     */
    private val finalList = arrayListOf<IExceptionGameEntry>()

    init {
        finalList.clear()
        createAllList()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> ExceptionGamesCategoryViewHolder.create(parent)
            else -> ExceptionGamesEntryViewHolder.create(parent)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            getItemViewType(position) == 0 -> (holder as ExceptionGamesCategoryViewHolder).bind(
                (finalList[position] as ExceptionGameCategoryName).name
            )
            else -> (holder as ExceptionGamesEntryViewHolder).bind(
                (finalList[position] as ExceptionGamesListEntry).gamesPair
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a header and 1 is a paired-games row. onCreateViewHolder and onBindViewHolder
        // cast based on this same split.
        return if (finalList[position] is ExceptionGameCategoryName) 0
        else 1
    }

    override fun getItemCount() = finalList.size

    fun getCategoryPosition(selectedCategory: String): Int {
        // ALL has no header of its own, so it maps to the top. A name with no header returns -1.
        if (selectedCategory == CATEGORY_ALL) return 0
        finalList.forEachIndexed { index, item ->
            if (item is ExceptionGameCategoryName && item.name == selectedCategory) {
                return index
            }
        }
        return -1
    }

    private fun createAllList() {
        categoryNames.forEach { category ->
            if (category == CATEGORY_ALL) return@forEach
            addEntriesToList(category)
        }
    }

    private fun addEntriesToList(categoryName: String) {
        finalList.add(ExceptionGameCategoryName(categoryName))

        val filteredCategory: List<ExceptionGameEntry> = when {
            categoryName == CATEGORY_DIGIT -> {
                // first() needs a non-empty gameName, since it throws on an empty string.
                gamesList.filter { it.gameName.first().isDigit() }
            }
            else -> {
                // Compares one character ignoring case, so category "B" matches "bingo". A game
                // whose first character matches no listed category appears nowhere.
                gamesList.filter { it.gameName.first().toString().equals(categoryName, true) }
            }
        }

        // chunked(2) yields pairs plus a single leftover when the count is odd. For example, 5
        // games become rows (1,2), (3,4) and (5, empty game).
        filteredCategory.chunked(2).forEach {
            when {
                it.size % 2 == 0 -> {
                    finalList.add(ExceptionGamesListEntry(it.first() to it[1]))
                }
                else -> {
                    finalList.add(ExceptionGamesListEntry(it.first() to ExceptionGameEntry.getEmptyGame()))
                }
            }
        }
    }
}
