/*
 * Packs filter data, top banner markers, the chosen bet filter, the selected category and the odd
 * format into one BetsInteractor.DateForState.Data value.
 */
package bet.domains.interactors.sport

import bet.core.enums.EBetFilter
import bet.core_models.OddFormat
import bet.core_models.banners.ITopBannerMarker
import bet.data.repositories.sport.FilterData

private fun combineBetsData(
    data: FilterData,
    list: List<ITopBannerMarker>,
    filter: EBetFilter,
    categorySelected: String,
    format: OddFormat
) = BetsInteractor.DateForState.Data(data, list, filter, categorySelected, format)
