/*
 * Passes date-state values from an upstream flow to a downstream collector and corrects the type
 * filter on the way. Error values go through unchanged. Data with no selected category but a
 * TOURNAMENT type is re-emitted as ALL. When the user has not picked a filter and a category is
 * selected, that category's live flag decides the result: either the value is emitted, or LIVE or
 * ALL is pushed into the interactor's typeFilter and nothing goes downstream. DateStateTransform
 * installs this collector on its source flow.
 */
package bet.domains.interactors.sport

import bet.core.enums.EBetFilter

import kotlinx.coroutines.flow.FlowCollector

internal class DateStateCollector(
    private val collector: FlowCollector<BetsInteractor.DateForState>,
    private val interactor: BetsInteractor,
) : FlowCollector<BetsInteractor.DateForState> {

    override suspend fun emit(value: BetsInteractor.DateForState) {
        when (value) {
            is BetsInteractor.DateForState.Error -> collector.emit(value)
            is BetsInteractor.DateForState.Data -> {
                val type = value.type
                val categorySelected = value.categorySelected
                val categories = value.category.categories
                // Example: categorySelected "" with TOURNAMENT goes downstream with type ALL and
                // every other field kept.
                if (categorySelected == "" && type == EBetFilter.TOURNAMENT) {
                    collector.emit(
                        value.copy(
                            category = value.category.copy(categories = categories),
                            type = EBetFilter.ALL,
                        )
                    )
                } else {
                    if (!interactor.isUserSelectFilter && categorySelected != "") {
                        // If the selected sportId is not among the categories, the value counts as
                        // not live.
                        val isLive = categories
                            .find { categorySelected == it.sportId }
                            ?.isLive
                            ?: false

                        // Switching the type filter re-triggers the upstream instead of emitting here
                        when {
                            // UPCOMING is checked first, so it is emitted whatever the live flag
                            // says.
                            type == EBetFilter.UPCOMING -> {
                                collector.emit(
                                    value.copy(
                                        category = value.category.copy(categories = categories),
                                    )
                                )
                            }
                            // A live category whose type is already LIVE falls through to the
                            // final emit.
                            isLive && type != EBetFilter.LIVE -> {
                                interactor.typeFilter.emit(EBetFilter.LIVE)
                            }
                            // A non-live category whose type is already ALL falls through to the
                            // final emit.
                            !isLive && type != EBetFilter.ALL -> {
                                interactor.typeFilter.emit(EBetFilter.ALL)
                            }
                            else -> collector.emit(
                                value.copy(
                                    category = value.category.copy(categories = categories),
                                )
                            )
                        }
                    } else {
                        // When the user chose the filter, or no category is selected, the type is
                        // left as it is.
                        collector.emit(
                            value.copy(
                                category = value.category.copy(categories = categories),
                            )
                        )
                    }
                }
            }
        }
    }
}
