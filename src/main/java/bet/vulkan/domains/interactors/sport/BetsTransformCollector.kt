/*
 * Checks each DateForState before passing it on. Errors go through unchanged. Data may be
 * rewritten or held back so that its filter type fits the selected category. When the type has to
 * change, the new type is pushed into the interactor's typeFilter instead of the state being
 * emitted.
 */
package bet.vulkan.domains.interactors.sport

import bet.core_models.categories.BetCategoryEntity
import bet.core.enums.EBetFilter
import bet.data.repositories.sport.FilterData
import kotlinx.coroutines.flow.FlowCollector
import bet.domains.interactors.sport.BetsInteractor

internal class BetsTransformCollector<T>(
    private val collector: FlowCollector<BetsInteractor.DateForState>,
    private val interactor: BetsInteractor
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws for any value that is not a DateForState, null included.
        when (val state = value as BetsInteractor.DateForState) {
            is BetsInteractor.DateForState.Error -> collector.emit(state)
            is BetsInteractor.DateForState.Data -> {
                val categories = state.category.categories

                // With categorySelected empty, a TOURNAMENT state is sent on with type ALL.
                if (state.categorySelected == "" && state.type == EBetFilter.TOURNAMENT) {
                    collector.emit(
                        state.copy(
                            category = state.category.copy(categories = categories),
                            type = EBetFilter.ALL
                        )
                    )
                } else if (!interactor.isUserSelectFilter && state.categorySelected != "") {
                    // This step runs only while isUserSelectFilter is false. A sportId not found
                    // in categories counts as not live. For example, if categorySelected is "5"
                    // and matches a live category while type is ALL, LIVE goes to typeFilter and
                    // nothing is emitted downstream for this value.
                    val isLiveSport = categories.firstOrNull {
                        it.sportId == state.categorySelected
                    }?.isLive ?: false

                    if (isLiveSport && state.type != EBetFilter.LIVE) {
                        interactor.typeFilter.emit(EBetFilter.LIVE)
                    } else if (!isLiveSport && state.type != EBetFilter.ALL) {
                        interactor.typeFilter.emit(EBetFilter.ALL)
                    } else {
                        // The type already fits the category's live status, so the state goes
                        // through.
                        collector.emit(state.copy(category = state.category.copy(categories = categories)))
                    }
                } else {
                    collector.emit(state.copy(category = state.category.copy(categories = categories)))
                }
            }
        }
    }
}
