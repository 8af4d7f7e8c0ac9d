/*
 * Converts stake suggestions between server query results, JSON strings and display lists of
 * SuggestingItem, and checks those lists against an upper limit. mapToSuggesting and
 * prepareSuggestingSuggesting both end the list with a MAX item whose value is 0.0, while
 * isContainsIncorrectMax and removeIncorrectSuggesting compare values against a supplied limit.
 */
package bet.source.mappers

import android.util.Log
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import web.betting.SuggestingBetsQuery

fun String.fromJsonSuggesting(): List<SuggestingItem> {
    val typeToken = object : TypeToken<List<SuggestingItem>>() {}.type
    return Gson().fromJson(this, typeToken)
}

fun List<SuggestingItem>.toJsonObject(): String {
    return Gson().toJson(this)
}

/**
 * Converting standart money suggesting to suggesting in format:
 *
 * 100, 200, 500, MAX
 */
fun List<SuggestingBetsQuery.BetStakeSuggest>.mapToSuggesting(): List<SuggestingItem> {
    Log.i("Suggesting", "${this}")
    // An amount that does not parse becomes 0.0, and a MAX item is always appended last.
    return map { SuggestingItem(value = it.amount.toDoubleOrNull() ?: 0.0, ESaggestingItem.VALUE, false) }
        .toMutableList()
        .apply { add(SuggestingItem(value = 0.0, ESaggestingItem.MAX, false)) }
}

fun List<SuggestingItem>.prepareSuggestingSuggesting(): List<SuggestingItem> {
    val newList = mutableListOf<SuggestingItem>()

    val firstItem = firstOrNull() ?: return this
    newList.add(firstItem)

    // The last item is skipped and replaced by a fresh MAX item
    for (i in 0..size - 2) {
        // Index 0 is the first item, which is never greater than itself, so it is not added twice;
        // the last item is never read. Example: [100, 50, 200, MAX] gives [100, 200, MAX]. A
        // one-item list gives [first, MAX].
        if (this[i].value > firstItem.value) {
            newList.add(this[i])
        }
    }
    newList.add(SuggestingItem(0.0, ESaggestingItem.MAX, false))

    return newList
}

fun List<SuggestingItem>?.isContainsIncorrectMax(maxValue: Double?): Boolean {
    val max = maxValue ?: 0.0
    // A null or non-positive limit gives false, as does a null or empty list. Example: limit 300
    // with last value 500 gives true.
    return max > 0.0 && (this?.lastOrNull()?.value ?: 0.0) > (maxValue ?: 0.0)
}

fun List<SuggestingItem>.removeIncorrectSuggesting(maxValue: Double?): List<SuggestingItem> {
    return mutableListOf<SuggestingItem>().apply {
        // Only values strictly below the limit are kept, so a MAX item at 0.0 survives any
        // positive limit. A null limit acts as 0.0 and drops every non-negative value.
        this@removeIncorrectSuggesting.forEach { item ->
            if (item.value < (maxValue ?: 0.0)) {
                add(item)
            }
        }
    }
}
