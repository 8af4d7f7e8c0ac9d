/*
 * Builds the quest screen state by refetching quest data whenever the auth state, the app language
 * or a private refresh flag changes, and maps each result to an Empty, Success or Error state.
 * Both startQuest and refreshData flip that flag, so any active createState collection refetches.
 * startQuest reports failures by throwing to its caller, not through the state flow.
 */
package bet.gamifications.domain.quest

import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.gamifications.ui.quest.QuestContract
import bet.source.addDomainForFiles
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class QuestInteractor(
    private val gamifacationsDataSource: IGamifacationsDataSource
) : IQuestInteractor {

    /**
     * The value itself means nothing: a flip always differs from the current value, so StateFlow,
     * which skips equal values, emits.
     */
    private val refreshAll = MutableStateFlow(false)

    /**
     * combine emits nothing until auth, language and the refresh flag have each produced a value,
     * and mapLatest then cancels a fetch that is still running when a newer trigger arrives.
     */
    override suspend fun createState(): Flow<QuestContract.State> =
        // Language and refresh changes only serve to trigger a reload
        combine(
            AuthStateManager.authState,
            LanguageAppContainer.languageFLow,
            refreshAll
        ) { auth, _, _ ->
            auth
        }
            .mapLatest {
                // A thrown fetch error ends this stream after catch emits one Error state, so
                // later triggers go unheard until createState is collected again.
                val data = gamifacationsDataSource.getQuestData()
                with(data) {
                    // With no quest, the state is Empty and keeps initState's defaults for every
                    // other field.
                    if (data == null) {
                        return@mapLatest QuestContract.State.initState.copy(
                            processState = QuestContract.ProcessState.Empty
                        )
                    }
                    QuestContract.State(
                        processState = QuestContract.ProcessState.Success,
                        id = data.id,
                        title = data.title,
                        description = data.description,
                        imageUrl = data.imageId.addDomainForFiles(),
                        timeToEnd = data.timeToEnd,
                        isProcessing = data.isProcessing,
                        questType = data.type,
                        participating = data.isParticipating,
                        completed = data.completed,
                        prizeData = data.prize.let {
                            QuestContract.PrizeData(
                                imageUrl = it.imageUrl,
                                type = it.type,
                                amount = it.amount,
                                currency = it.currency
                            )
                        },
                        progress = data.progress?.let {
                            // A quest without progress keeps a null progress field.
                            QuestContract.ProgressData(
                                targetProgress = it.targetProgress,
                                progress = it.progress,
                            )
                        }
                    )
                }
            }
            .onStart { emit(QuestContract.State.initState) }
            .catch { cause ->
                emit(
                    QuestContract.State.initState.copy(
                        processState = QuestContract.ProcessState.Error(cause.processErrorAsFormatted())
                    )
                )
            }

    override suspend fun startQuest(id: String, isProcessing: Boolean) {
        when (val result = gamifacationsDataSource.startQuest(id, isProcessing)) {
            is BaseResult.Success -> {
                // A success whose data is false is treated as a failure; true flips the flag so
                // the state stream refetches the quest.
                if (result.data) refreshAll.update { it.not() } else throw Exception()
            }

            is BaseResult.Error -> {
                throw result.exception ?: Exception()
            }
        }
    }

    override suspend fun refreshData() {
        refreshAll.update { it.not() }
    }
}
