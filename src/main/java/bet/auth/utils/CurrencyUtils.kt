package bet.auth.utils

import bet.core_models.currency.Currency
import bet.core_models.selectItem.SelectItemData
import bet.source.mappers.mapSelectItemData

/**
 * Returns the display list plus the chosen code; empty input gives an empty list and "".
 */
fun sortCurrency(
    relevantCurrency: String?,
    availableCurrency: List<Currency>,
): Pair<List<SelectItemData>, String> {
    val sorted = mutableListOf<Currency>()
    // Matched case-sensitively here, while relevantCurrency below is matched ignoring case.
    val relevantCurrencies = listOf("EUR", "RUB", "PLN", "UAH", "USD")
    // Разделение списка валют на две категории: релевантные валюты и все остальные валюты
    val (relevant, other) = availableCurrency.partition { currency ->
        currency.code in relevantCurrencies
    }
    // Поиск валюты, соответствующей переданному значению relevantCurrency,
    // или первой валюты из списка availableCurrency, если такая не найдена
    val firstFoundCurrency =
        availableCurrency.find { it.code.equals(relevantCurrency, ignoreCase = true) }
            ?: availableCurrency.firstOrNull()
            ?: return emptyList<SelectItemData>() to ""
    // Разделение списка релевантных валют на две категории: сначала найденная валюта,
    // затем отсортированный список оставшихся релевантных валют
    // Добавление всех остальных валют, кроме найденной, после списка остальных релевантных валют
    sorted.add(firstFoundCurrency)
    sorted.addAll(
        relevant.filter { it != firstFoundCurrency }.sortedBy { it.code }
    )
    // The remaining currencies keep their input order; only relevant ones are sorted by code, e.g.
    // [USD, EUR] after the chosen one.
    sorted.addAll(other.filter { it != firstFoundCurrency })
    // Отфильтрование дубликатов и возвращение списка отсортированных валют в виде SelectItemData
    return sorted.distinct().map { it.mapSelectItemData() } to firstFoundCurrency.code
}
