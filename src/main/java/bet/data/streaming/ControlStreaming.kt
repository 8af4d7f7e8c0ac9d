package bet.data.streaming

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

// Emits the attached flow's values as StreamingData.Data carrying the source param; failures are emitted as StreamingData.Error.
suspend fun FlowCollector<StreamingData<Any>>.emitAttachedData(
  streamingData: StreamingData<*>,
  data: suspend (Any?, StreamingData<*>) -> Flow<Any>,
) {
  // The catch covers both the data call and the attached flow, so a failure while building or
  // collecting the attached flow becomes an Error emission instead of propagating.
  emitAll(flow<StreamingData<Any>> {
    when (streamingData) {
      is StreamingData.Data -> {
        val flow = data(streamingData.data, streamingData)
        // Each attached value is tagged with this source's param, not the attached flow's own.
        emitAll(AttachFlowDataMappedFlow(flow, streamingData))
      }
      is StreamingData.Error -> emit(StreamingData.Error(streamingData.throwable))
    }
  }.catch { if (it is Exception) emit(StreamingData.Error(it)) else throw it })
}

// Emits the attached stream unchanged; failures are emitted as StreamingData.Error.
suspend fun FlowCollector<StreamingData<Any>>.emitAttachedStream(
  streamingData: StreamingData<*>,
  data: suspend (Any?, StreamingData<*>) -> Flow<StreamingData<Any>>,
) {
  emitAll(flow<StreamingData<Any>> {
    when (streamingData) {
      is StreamingData.Data -> {
        val flow = data(streamingData.data, streamingData)
        // Values pass through as they are, so any Error items the attached stream emits reach the
        // collector unchanged.
        emitAll(flow)
      }
      is StreamingData.Error -> emit(StreamingData.Error(streamingData.throwable))
    }
  }.catch { if (it is Exception) emit(StreamingData.Error(it)) else throw it })
}

fun controlStream(
    param: Any? = null
): MutableStateFlow<StreamAction> = MutableStateFlow(StreamAction(param))

fun controlStreamEmpty(
    replay: Int = 0
): MutableSharedFlow<StreamAction> = MutableSharedFlow(replay = replay)

fun <T> controlStreamData(
    data: T
): MutableStateFlow<StreamingData<T>> = MutableStateFlow(StreamingData.Data(data))

//
// =======================
// REDUCE:DATA TRANSACTION
// =======================
//

//
// Для преобразования потока изменений состояния добавляет
// стриминг данных. При каждом новом действии запускает
// обратный вызов для подготовки новых данных.
//
// INPUT:  flow (StreamAction)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamAction>.attachDataWithCache(
    data: suspend (Any?) -> T
): Flow<StreamingData<T>> = run {
    // The cache is created once per call of attachDataWithCache and shared by every collector of
    // the returned flow, so each distinct param runs the callback at most once while it succeeds.
    // Entries are never removed.
    val data_map: MutableMap<Any?, Any?> = HashMap()
    // transformLatest cancels the still-running lookup for the previous action when a new action
    // arrives, so only the newest action's result is emitted.
    transformLatest { action ->
        emitAll(
            flow<StreamingData<T>> {
                try {
                    // Значение для параметра берётся из кэша, если оно уже было получено
                    @Suppress("UNCHECKED_CAST")
                    val value = if (data_map.containsKey(action.param)) {
                        // The cast is unchecked; the map only ever holds values produced by this
                        // same callback, so the stored value is already a T. A cached null is
                        // returned as a hit because containsKey, not a null check, decides.
                        data_map[action.param] as T
                    } else {
                        // The value is cached only after the callback returns; a thrown exception
                        // stores nothing, so the same param is retried on the next action.
                        data(action.param).also { data_map[action.param] = it }
                    }
                    // Errors from the callback are wrapped as Error items instead of failing the
                    // flow. Errors from emit itself are wrapped too, since emit is inside the try.
                    emit(StreamingData.Data(value, action.param))
                } catch (e: Exception) {
                    emit(StreamingData.Error(e))
                }
            }
        )
    }
}

//
// Преобразует данные, к данным можно свести несколько
// блоков обрабатывая вместе.
//
// INPUT:  flow (StreamingData<T>)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamingData<T>>.attachReduce(
    process: suspend (StreamingData.Data<T>, StreamingData.Data<T>) -> T,
): Flow<StreamingData<T>> = run {
    val this_flow = this
    object : Flow<StreamingData<T>> {
        /**
         * The accumulator lives inside collect, so each collection, including a concurrent one,
         * starts fresh.
         */
        override suspend fun collect(collector: FlowCollector<StreamingData<T>>) {
          var reduce: StreamingData.Data<T>? = null
          this_flow.collect { item ->
            collector.emit(
                when (item) {
                    is StreamingData.Data -> {
                        val previous = reduce
                        // The first Data passes through unchanged and only later items are folded.
                        // For example, with process adding values, inputs 1, 2, 3 give 1, 3, 6.
                        // The folded result carries no param.
                        val next = if (previous == null) item else StreamingData.Data(process(previous, item))
                        reduce = next
                        next
                    }
                    is StreamingData.Error -> item
                }
            )
        }
        }
    }
}

//
// =======================
// COMBINE:DATA TRANSACTION
// =======================
//

//
// Собирает данные со всех потоков, новые поступят
// при изменении данных в любом из потоков.
//
fun <T1, T2, R> combineStream(
    flow1: Flow<StreamingData<T1>>,
    flow2: Flow<StreamingData<T2>>,
    transform: suspend (T1, T2) -> R
): Flow<StreamingData<R>> = combine(
    flow1,
    flow2
) { data_1, data_2 ->
    when (data_1) {
        is StreamingData.Error -> StreamingData.Error(data_1.throwable)
        is StreamingData.Data -> when (data_2) {
            is StreamingData.Error -> StreamingData.Error(data_2.throwable)
            is StreamingData.Data -> StreamingData.Data(
                transform(
                    data_1.data,
                    data_2.data
                )
            )
        }
    }
}.catch {
    // An exception from transform or from any upstream flow ends the combined stream; this emits
    // one last Error before completion.
    emit(
        StreamingData.Error(it)
    )
}

//
// Собирает данные со всех потоков, новые поступят
// при изменении данных в любом из потоков.
//
fun <T1, T2, T3, R> combineStream(
    flow1: Flow<StreamingData<T1>>,
    flow2: Flow<StreamingData<T2>>,
    flow3: Flow<StreamingData<T3>>,
    transform: suspend (T1, T2, T3) -> R
): Flow<StreamingData<R>> = combine(
    flow1,
    flow2,
    flow3
) { data_1, data_2, data_3 ->
    when (data_1) {
        is StreamingData.Error -> StreamingData.Error(data_1.throwable)
        is StreamingData.Data -> when (data_2) {
            is StreamingData.Error -> StreamingData.Error(data_2.throwable)
            is StreamingData.Data -> when (data_3) {
                is StreamingData.Error -> StreamingData.Error(data_3.throwable)
                is StreamingData.Data -> StreamingData.Data(
                    transform(
                        data_1.data,
                        data_2.data,
                        data_3.data
                    )
                )
            }
        }
    }
}.catch {
    // An exception from transform or from any upstream flow ends the combined stream; this emits
    // one last Error before completion.
    emit(
        StreamingData.Error(it)
    )
}

//
// Собирает данные со всех потоков, новые поступят
// при изменении данных в любом из потоков.
//
fun <T1, T2, T3, T4, R> combineStream(
    flow1: Flow<StreamingData<T1>>,
    flow2: Flow<StreamingData<T2>>,
    flow3: Flow<StreamingData<T3>>,
    flow4: Flow<StreamingData<T4>>,
    transform: suspend (T1, T2, T3, T4) -> R
): Flow<StreamingData<R>> = combine(
    flow1,
    flow2,
    flow3,
    flow4
) { data_1, data_2, data_3, data_4 ->
    when (data_1) {
        is StreamingData.Error -> StreamingData.Error(data_1.throwable)
        is StreamingData.Data -> when (data_2) {
            is StreamingData.Error -> StreamingData.Error(data_2.throwable)
            is StreamingData.Data -> when (data_3) {
                is StreamingData.Error -> StreamingData.Error(data_3.throwable)
                is StreamingData.Data -> when (data_4) {
                    is StreamingData.Error -> StreamingData.Error(data_4.throwable)
                    is StreamingData.Data -> StreamingData.Data(
                        transform(
                            data_1.data,
                            data_2.data,
                            data_3.data,
                            data_4.data
                        )
                    )
                }
            }
        }
    }
}.catch {
    // An exception from transform or from any upstream flow ends the combined stream; this emits
    // one last Error before completion.
    emit(
        StreamingData.Error(it)
    )
}

//
// Собирает данные со всех потоков, новые поступят
// при изменении данных в любом из потоков.
//
fun <T1, T2, T3, T4, T5, R> combineStream(
    flow1: Flow<StreamingData<T1>>,
    flow2: Flow<StreamingData<T2>>,
    flow3: Flow<StreamingData<T3>>,
    flow4: Flow<StreamingData<T4>>,
    flow5: Flow<StreamingData<T5>>,
    transform: suspend (T1, T2, T3, T4, T5) -> R
): Flow<StreamingData<R>> = combine(
    flow1,
    flow2,
    flow3,
    flow4,
    flow5
) { data_1, data_2, data_3, data_4, data_5 ->
    when (data_1) {
        is StreamingData.Error -> StreamingData.Error(data_1.throwable)
        is StreamingData.Data -> when (data_2) {
            is StreamingData.Error -> StreamingData.Error(data_2.throwable)
            is StreamingData.Data -> when (data_3) {
                is StreamingData.Error -> StreamingData.Error(data_3.throwable)
                is StreamingData.Data -> when (data_4) {
                    is StreamingData.Error -> StreamingData.Error(data_4.throwable)
                    is StreamingData.Data -> when (data_5) {
                        is StreamingData.Error -> StreamingData.Error(data_5.throwable)
                        is StreamingData.Data -> StreamingData.Data(
                            transform(
                                data_1.data,
                                data_2.data,
                                data_3.data,
                                data_4.data,
                                data_5.data
                            )
                        )
                    }
                }
            }
        }
    }
}.catch {
    // An exception from transform or from any upstream flow ends the combined stream; this emits
    // one last Error before completion.
    emit(
        StreamingData.Error(it)
    )
}

//
// =======================
// DATA:FLOW TRANSACTION
// =======================
//

//
// Промежуточная функция для создания потока из готового значения
//
suspend fun <T> createStream(data: T): Flow<StreamingData<T>> = flow {
    // The value is already computed before the flow is collected, so only an exception raised
    // while emitting can reach the catch.
    try {
        emit(StreamingData.Data(data))
    } catch (e: Exception) {
        emit(StreamingData.Error(e))
    }
}

//
// Публикует данные в стрим
//
suspend fun MutableStateFlow<StreamAction>.updateStream(
    param: Any? = null,
    isForce: Boolean = false
) = emit(StreamAction(param, isForce) )

//
// Публикует данные в стрим
//
suspend fun MutableSharedFlow<StreamAction>.updateStream(
    param: Any? = null,
    isForce: Boolean = false
) = emit(StreamAction(param, isForce) )

//
// Подключает к потоку изменений, поток данных
//
// INPUT:  flow (StreamAction)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamAction>.attachFlow(
    data: suspend (Any?) -> Flow<T>
): Flow<StreamingData<T>> = transformLatest { action ->
    emitAll(
        data(action.param)
            .map { StreamingData.Data(it, action.param) }
            .map<StreamingData.Data<T>, StreamingData<T>> { it }
            .catch { emit(StreamingData.Error(it)) }
    )
}

//
// Для преобразования потока изменений состояния добавляет
// стриминг данных. При каждом новом действии запускает
// обратный вызов для подготовки новых данных.
//
// INPUT:  flow (StreamAction)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamAction>.attachData(
    data: suspend (Any?) -> T
): Flow<StreamingData<T>> =
    transformLatest { action ->
        emitAll(
            flow<StreamingData<T>> {
                // Each new action cancels the callback still running for the previous one, so the
                // output follows only the latest param.
                try {
                    emit(StreamingData.Data(data(action.param), action.param))
                } catch (e: Exception) {
                    emit(StreamingData.Error(e))
                }
            }
        )
    }

//
// Для преобразования потока изменений состояния добавляет
// стриминг данных. При каждом новом действии запускает
// обратный вызов для подготовки новых данных.
//
// INPUT:  flow (StreamAction)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamAction>.attachEmitter(
    emitter: suspend (FlowCollector<T>, Any?) -> Unit
): Flow<StreamingData<T>> = transformLatest { action ->
    emitAll(
        flow<T> {
            // Values the emitter pushes are wrapped without a param. An exception from the emitter
            // becomes one Error and ends that action's inner flow.
            emitter(this, action.param)
        }
            .map { StreamingData.Data(it) }
            .map<StreamingData.Data<T>, StreamingData<T>> { it }
            .catch { emit(StreamingData.Error(it)) }
    )
}


//
// =======================
// DATA:FLOW TRANSACTION
// =======================
//

//
// Подключает к потоку данных, поток данных
//
// INPUT:  flow (StreamingData<T>)
// OUTPUT: flow (StreamingData<T>)
//
fun <T> Flow<StreamingData<T>>.flatStream(
    isForceData: Boolean = false,
    data: suspend (StreamingData.Data<T>) -> Flow<T>
): Flow<StreamingData<T>> = transformLatest { item ->
    emitAll(
        flow<StreamingData<T>> {
            // A newer item cancels the inner flow started for the previous item, so only the
            // latest item's stream is forwarded.
            when (item) {
                is StreamingData.Data -> {
                    // При isForceData текущее значение отдаётся сразу, до нового потока
                    if (isForceData) emit(item)
                    // Every value from the inner flow keeps the param of the item that started it.
                    // An exception from the inner flow is not caught here and fails the whole
                    // chain.
                    emitAll(data(item).map { StreamingData.Data(it, item.param) })
                }
                is StreamingData.Error -> emit(item)
            }
        }
    )
}

//
// Для преобразования потока данных добавляет
// стриминг данных. При каждом новом действии запускает
// обратный вызов для подготовки новых данных.
//
fun <T, R> Flow<StreamingData<T>>.attachFlowData(
    data: suspend (T, Any?) -> Flow<R>
): Flow<StreamingData<R>> = transformLatest { item ->
    emitAll(
        flow<StreamingData<R>> {
            // Errors are passed on as a new Error with the same throwable, since Error<T> cannot
            // be reused as Error<R>.
            when (item) {
                is StreamingData.Data -> emitAll(
                    data(item.data, item.param).map { StreamingData.Data(it, item.param) }
                )
                is StreamingData.Error -> emit(StreamingData.Error(item.throwable))
            }
        }
    )
}

//
// Для каждого нового значения подключает поток
// данных, построенный обратным вызовом.
//
// INPUT:  flow (StreamingData<T>)
// OUTPUT: flow (StreamingData<R>)
//
fun <T, R> Flow<StreamingData<T>>.attachFlowStream(
    data: suspend (T, Any?) -> Flow<StreamingData<R>>
): Flow<StreamingData<R>> =
    transformLatest { item ->
        emitAll(
            flow<StreamingData<R>> {
                // The callback's flow is forwarded unchanged, so it decides itself how errors and
                // params are reported.
                when (item) {
                    is StreamingData.Data -> emitAll(data(item.data, item.param))
                    is StreamingData.Error -> emit(StreamingData.Error(item.throwable))
                }
            }
        )
    }

//
// =======================
// TRANSACTION
// =======================
//

//
// Реализует действие преобразования данных
//
// INPUT:  flow (StreamingData<T>)
// OUTPUT: flow (StreamingData<R>)
//
fun <T, R> Flow<StreamingData<T>>.mapStream(
    transform: suspend (T) -> R
): Flow<StreamingData<R>> = run {
    val this_flow = this
    object : Flow<StreamingData<R>> {
        /**
         * This is a plain sequential mapping; unlike the transformLatest operators, a slow
         * transform delays upstream items rather than cancelling them.
         */
        override suspend fun collect(collector: FlowCollector<StreamingData<R>>) = this_flow.collect { item ->
            collector.emit(
                when (item) {
                    is StreamingData.Data -> StreamingData.Data(transform(item.data), item.param)
                    is StreamingData.Error -> StreamingData.Error(item.throwable)
                }
            )
        }
    }
}

//
// Интерсептит ошибки в потоке
//
fun <T> Flow<StreamingData<T>>.streamCatch(
    action: suspend FlowCollector<T>.(Throwable) -> Unit
): Flow<T> = flow {
    // Data items are unwrapped. Error items are handed to the action, which may emit a replacement
    // value, emit nothing, or throw to end the flow.
    collect { item ->
        when (item) {
            is StreamingData.Data -> emit(item.data)
            is StreamingData.Error -> action(item.throwable)
        }
    }
}

//
// Интерсептит ошибки в цепочке
//
fun <T> Flow<StreamingData<T>>.onEachStream(
    action: suspend (FlowCollector<StreamingData<T>>) -> Unit
): Flow<StreamingData<T>> = transformLatest { item ->
    emitAll(
        flow<StreamingData<T>> {
            // Error items are replaced by whatever the action emits through the collector. Data
            // items pass through, but a newer item cancels an action that is still running.
            if (item is StreamingData.Error) action(this) else emit(item)
        }
    )
}
