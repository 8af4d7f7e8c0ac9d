/*
 * Builds the limits dialog state from the app language flow and saves limits one at a time through
 * the common data source. Each language emission becomes a State whose data depends on the dialog
 * type given at construction. Any error thrown while building a State is turned into a single
 * Error state.
 */
package bet.domains.interactors.user_limits

import bet.core.LanguageAppContainer
import bet.core.errors.processErrorAsFormatted
import bet.core_models.enums.EKeyValues
import bet.core_models.user_limits.UserLimitData
import bet.core_ui.dialogs.limits.UserLimitContract.DialogType
import bet.core_ui.dialogs.limits.UserLimitContract.ProcessState.Error
import bet.core_ui.dialogs.limits.UserLimitContract.ProcessState.Success
import bet.core_ui.dialogs.limits.UserLimitContract.State
import bet.source.ICommonDataSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UserLimitsInteractor(
    private val dialogType: DialogType,
    private val confirmLimits: List<UserLimitData>,
    private val dataSource: ICommonDataSource
) : IUserLimitsInteractor {

    override suspend fun getUserLimitsState(): Flow<State> {
        return LanguageAppContainer.languageFLow
            .map {
                delay(1)
                when (dialogType) {
                    DialogType.EmptyLimits -> {
                        // If reading the current limits fails, the list is empty, so every default
                        // limit is offered.
                        val currentLimits = dataSource.getUserLimits()
                            .mapToData({ it }, { emptyList<UserLimitData>() })

                        // Keeps only the defaults whose type the user has no limit for yet, so
                        // three defaults with one type already set leave two. A failed read or a
                        // null value throws here and ends in the Error state below.
                        val defaultLimits: List<UserLimitData> = this.dataSource
                            .getKeyValue(EKeyValues.DefaultUserLimits.key)
                            .mapToData(
                                { data -> UserLimitData.parseFromValue(data!!) },
                                { throw it }
                            )
                            .filter { defaultLimit ->
                                currentLimits.none { it.isSameType(defaultLimit) }
                            }

                        State(
                            processState = Success,
                            data = defaultLimits,
                            dialogType = dialogType
                        )
                    }
                    // Shows the limits passed in at construction, unchanged.
                    DialogType.ConfirmSaveLimits -> {
                        State(
                            processState = Success,
                            data = confirmLimits,
                            dialogType = dialogType
                        )
                    }
                    else -> State(
                        processState = Success,
                        data = emptyList(),
                        dialogType = dialogType
                    )
                }
            }
            .catch {
                // After this Error is emitted the flow completes, so later language changes
                // produce no more states.
                emit(State(processState = Error(it.processErrorAsFormatted())))
            }
    }


    override suspend fun saveDefaultLimits(data: List<UserLimitData>): Boolean {
        // Succeeds when nothing had to be saved or every limit was saved
        return data.map {
            // Every limit is saved in turn, even after one fails, because map does not stop early.
            // A save counts as done only when its result is exactly true.
            this.dataSource
                .saveUserLimit(it)
                .mapToData({ data -> data == true }, { false })
        }.let { it.isEmpty() || it.all { res -> res } }
    }
}
