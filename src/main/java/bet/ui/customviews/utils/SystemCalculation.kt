package bet.ui.customviews.utils

fun calculateSystem(items: List<Double>, size: Int, amount: Double): Double {
    // Вспомогательный массив для формирования всех комбинаций
    val data = DoubleArray(size)
    val result = ArrayList<DoubleArray>()
    // Получение всех комбинаций
    findCombination(items.toDoubleArray(), data, 0, items.size - 1, 0, size, result)
    // The stake is split evenly across all combinations, e.g. 3 odds in 2/3 make 3 combinations,
    // each getting a third of the amount.
    val sumOfPair = amount / result.size
    // If size exceeds the number of items there are no combinations, and the split divides by
    // zero.
    return result.sumOf { it -> it.multiply() * sumOfPair }
}

fun calculateSystemCoff(items: List<Double>, size: Int, amount: Double): Double {
    // Returns the overall system odds; an amount of zero gives a division by zero.
    return calculateSystem(items, size, amount) / amount
}

// Функция поиска всех комбинаций длиной r из элементов arr[start..end]
// Результаты собираются во вспомогательном массиве data[] и копируются в store
private fun findCombination(arr: DoubleArray, data: DoubleArray, start: Int, end: Int, index: Int, r: Int, store: ArrayList<DoubleArray>) {
    // Комбинация данных содержит r элементов
    if (index == r) {
        // The buffer is reused by later branches, so each finished combination is stored as a
        // copy.
        store.add(data.copyOf(data.size))
        return
    }
    var current = start
    // Перебираем элементы, пока оставшихся хватает до заполнения комбинации
    while (current <= end && end - current + 1 >= r - index) {
        data[index] = arr[current]
        current++
        findCombination(arr, data, current, end, index + 1, r, store)
    }
}

private fun DoubleArray.multiply(): Double {
    var product = 1.0
    this.forEach { product *= it }
    return product
}
