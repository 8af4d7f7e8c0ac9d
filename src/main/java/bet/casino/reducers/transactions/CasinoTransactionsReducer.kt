/*
 * Produces a paged casino transaction history, grouped under month titles, as a flow of screen
 * states. The flow restarts on every language or auth change. A signed-out user gets an empty,
 * completed list. A signed-in user gets one page per flip of a trigger flow, and the fetched rows
 * build up in a list that is reset on each restart. Exceptions upstream become an error state.
 */
package bet.casino.reducers.transactions

import android.text.format.DateFormat
import bet.casino.screens.transactions.CasinoTransactionsHistoryContract
import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core.utils.DatePatterns
import bet.core_models.auth.EUserState
import bet.core_models.casino.CasinoTransaction
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.source.ICasinoSourceData
import bet.source.auth.AuthStateManager
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class CasinoTransactionsReducer(
    private val datasource: ICasinoSourceData
) : ICasinoTransactionsReducer {

    /**
     * Only its changes matter: each flip fetches one more page, and the initial false fetches the
     * first page as soon as the flow is collected.
     */
    private val loadNextPage = MutableStateFlow<Boolean>(false)

    /**
     * Language is combined in only to force a restart; transformLatest cancels the running inner
     * flow, so paging starts over from offset zero.
     */
    override fun getTransactionState() =
        combine(LanguageAppContainer.languageFLow, AuthStateManager.authState) { _, authState ->
            authState
        }
            .transformLatest { authState ->
                if (authState.currentState == EUserState.NO_AUTH) {
                    emit(
                        CasinoTransactionsHistoryContract.State(
                            CasinoTransactionsHistoryContract.ProcessState.Success,
                            emptyList(),
                            EStatusPagination.COMPLETE
                        )
                    )
                } else {
                    // Holds raw rows, never titles, so its size is the next page's offset: after
                    // two full pages it is 40.
                    val listOfTransactions = mutableListOf<CasinoTransaction>()
                    emitAll(loadNextPage.map {
                        var casinoTransactions =
                            datasource.getCasinoTransactions(
                                listOfTransactions.size,
                                TRANSACTION_PAGE_COUNT
                            ).mapToData({ data ->
                                data
                            },
                                {
                                    // A failed fetch adds nothing and, being shorter than a page,
                                    // ends paging.
                                    emptyList<CasinoTransaction>()
                                })
                        listOfTransactions.addAll(casinoTransactions)
                        // A page of exactly 20 rows yields NEXT; a page of 7 yields COMPLETE.
                        CasinoTransactionsHistoryContract.State(
                            CasinoTransactionsHistoryContract.ProcessState.Success,
                            listOfTransactions.sortByMonth(),
                            if (casinoTransactions.size == TRANSACTION_PAGE_COUNT) EStatusPagination.NEXT else EStatusPagination.COMPLETE
                        )
                    })
                }
            }
            .catch {
                // The catch operator ends the flow after this emission, so later language or auth
                // changes produce no new states.
                emit(
                    CasinoTransactionsHistoryContract.State(
                        CasinoTransactionsHistoryContract.ProcessState.Error(
                            it.processErrorAsFormatted()
                        ),
                        emptyList(),
                        EStatusPagination.COMPLETE
                    )
                )
            }

    override fun loadNextPage() {
        // Toggling, not setting true, is needed because a StateFlow drops a value equal to its
        // current one.
        loadNextPage.update { !it }
    }

    /**
     * groupBy keeps months in the order their first row appears, so the source order is kept, not
     * re-sorted; any Title rows in the input are dropped first.
     */
    private fun List<CasinoTransaction>.sortByMonth(): List<CasinoTransaction> {
        val avails = filterIsInstance<CasinoTransaction.CasinoTransactionData>()
        // Key is year * 100 + month, so each group holds one calendar month
        val map = avails.groupBy { it.createDate.get(Calendar.YEAR) * 100 + it.createDate.get(Calendar.MONTH) }
        val list = mutableListOf<CasinoTransaction>()
        val calendarNow = Calendar.getInstance()
        map.forEach {
            val value = it.value
            val cal = value.firstOrNull()
            if (cal != null) {
                val createTime = cal.createDate
                if (createTime != null) {
                    val year = createTime.get(Calendar.YEAR)
                    val month = createTime.get(Calendar.MONTH)
                    // True only for the group whose year and zero-based month match the device
                    // clock at regrouping time.
                    val isCurrentDate =
                        calendarNow.get(Calendar.YEAR) == year && calendarNow.get(Calendar.MONTH) == month
                    list.add(
                        CasinoTransaction.Title(
                            DateFormat.format(
                                DatePatterns.MONTH_AND_YEAR_HISTORY.pattern,
                                createTime
                            ).toString(),
                            isCurrentDate
                        )
                    )
                    list.addAll(it.value)
                }
            }
        }
        return list
    }


    companion object {
        /**
         * The page size sent to the data source, and the row count that decides whether another
         * page exists.
         */
        const val TRANSACTION_PAGE_COUNT = 20
    }
}
