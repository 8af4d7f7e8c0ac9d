/*
 * Wraps a Boolean collector and passes on only true values, dropping false ones.
 */
package bet.viewmodel

class SecondTrueFilteredCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>) : kotlinx.coroutines.flow.FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
