package bet.data.cache

import bet.utils.retryAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

abstract class CacheBuilder<T, K>(private val retryCount: Int = 3) : ICacheBuilder<T, K> {

    companion object {
        val TAG = CacheBuilder::class.simpleName
    }

    abstract suspend fun defaultSource(data: () -> T?): Flow<T?>
    abstract suspend fun syncSource(data: () -> T?): Flow<T?>

    // Each getFlow collection keeps its own running sources, so one collection's action can't
    // cancel another's.
    private val defaultJobs = HashMap<ProducerScope<CacheState<T, K>>, Job>()
    private val syncJobs = HashMap<ProducerScope<CacheState<T, K>>, Job>()
    private val cacheMap = HashMap<K, T?>()
    private val actionFlow = MutableSharedFlow<CacheAction<T, K>>(
        replay = 100,
        extraBufferCapacity = 64
    )
    private val updateStateFlow = MutableSharedFlow<CacheState<T, K>>(
        replay = 100,
        extraBufferCapacity = 64
    )

    override fun getFlow(builder: CacheCreator<T, K>): Flow<T> {
        return channelFlow<CacheState<T, K>> {
            launch {
                // Every collector of getFlow reads the same actionFlow, whose replay of 100 hands
                // a new collector up to 100 earlier actions, so those actions run again against
                // the shared cacheMap.
                actionFlow
                    .onEach {
                        // A new action stops both sources of this collection before the map
                        // changes, so a source can't write the key while the action is updating it;
                        // startSyncSource and startDefaultSource then restart them for this
                        // action's key.
                        syncJobs[this@channelFlow]?.cancel()
                        defaultJobs[this@channelFlow]?.cancel()
                    }
                    .map {
                        when (it.type) {
                            ECacheActionType.ADD -> {
                                // When the supplied action returns null, the ADD stops here:
                                // nothing is merged and the current entry, if any, is emitted
                                // unchanged.
                                val newData = it.action?.invoke(it.key)
                                if (newData != null) {
                                    cacheMap[it.key] = retryAction(retryCount) {
                                        it.mergeAction?.invoke(cacheMap[it.key], newData)
                                    }
                                }
                            }
                            ECacheActionType.REFRESH -> {
                                cacheMap[it.key] = retryAction(retryCount) {
                                    builder.action(it.key)
                                }
                            }
                            ECacheActionType.DEFAULT -> {
                                // DEFAULT loads only once per key, so a key already present, even
                                // one mapped to null, is re-emitted without calling
                                // builder.action.
                                if (!cacheMap.containsKey(it.key)) {
                                    cacheMap[it.key] = retryAction(retryCount) {
                                        builder.action(it.key)
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        // Every action type emits, including unhandled ones, so a state with null
                        // data comes out here; mapNotNull at the end drops it.
                        CacheState(it.key, cacheMap[it.key], it.type)
                    }
                    .onEach { send(it) }
                    .onEach { this@channelFlow.startSyncSource(it) }
                    .onEach { this@channelFlow.startDefaultSource(it) }
                    .launchIn(this)
                // The starting DEFAULT action is emitted after the collector is launched, which
                // lets this flow's own pipeline handle it.
                if (builder.isCreateEmit) {
                    actionFlow.emit(CacheAction(builder.key, ECacheActionType.DEFAULT))
                }
            }
            awaitClose {
                syncJobs.remove(this@channelFlow)?.cancel()
                defaultJobs.remove(this@channelFlow)?.cancel()
            }
        }.distinctUntilChanged()
            .mapNotNull {
                it.data
            }
    }

    /**
     * Only one sync source runs at a time in each getFlow collection: starting one cancels that
     * collection's last, so only the key of its latest action is followed.
     */
    internal fun ProducerScope<CacheState<T, K>>.startSyncSource(state: CacheState<T, K>) {
        try {
            syncJobs[this]?.cancel()
            syncJobs[this] = launch {
                syncSource { cacheMap[state.key] }
                    .filterNotNull()
                    .onEach {
                        cacheMap[state.key] = it
                        // Route to the shared update flow while it has subscribers, otherwise to this channel
                        if (updateStateFlow.subscriptionCount.value > 0) {
                            updateStateFlow.emit(CacheState(state.key, it, ECacheActionType.UPDATE))
                        } else {
                            send(CacheState(state.key, it, ECacheActionType.UPDATE))
                        }
                    }
                    .launchIn(this)
            }
        } catch (e: CancellationException) {
        }
    }

    /**
     * Works like startSyncSource, but on defaultJobs with defaultSource, so each of the two sources
     * has its own single running job in each collection.
     */
    internal fun ProducerScope<CacheState<T, K>>.startDefaultSource(state: CacheState<T, K>) {
        try {
            defaultJobs[this]?.cancel()
            defaultJobs[this] = launch {
                defaultSource { cacheMap[state.key] }
                    .filterNotNull()
                    .onEach {
                        cacheMap[state.key] = it
                        // Route to the shared update flow while it has subscribers, otherwise to this channel
                        if (updateStateFlow.subscriptionCount.value > 0) {
                            updateStateFlow.emit(CacheState(state.key, it, ECacheActionType.UPDATE))
                        } else {
                            send(CacheState(state.key, it, ECacheActionType.UPDATE))
                        }
                    }
                    .launchIn(this)
            }
        } catch (e: CancellationException) {
        }
    }

    override suspend fun addData(
        key: K,
        action: suspend (key: K) -> T,
        mergeAction: (old: T?, new: T) -> T?,
    ) {
        actionFlow.emit(CacheAction(key, ECacheActionType.ADD, action, mergeAction))
    }

    override fun getDataByKey(key: K): T? {
        return cacheMap[key]
    }

    /**
     * Only the map entry is removed; running sources still write the key again on their next
     * value.
     */
    override fun removeByKey(key: K) {
        cacheMap.remove(key)
    }

    override fun clear() {
        cacheMap.clear()
    }

    override suspend fun emitByKey(key: K) {
        actionFlow.emit(CacheAction(key, ECacheActionType.DEFAULT))
    }

    override suspend fun refreshByKey(key: K) {
        actionFlow.emit(CacheAction(key, ECacheActionType.REFRESH))
    }

    /**
     * Only the sources of every getFlow collection are stopped; the collections keep running and
     * handling actions, which restart the sources.
     */
    override suspend fun stopEmit() {
        syncJobs.values.forEach { it.cancel() }
        defaultJobs.values.forEach { it.cancel() }
    }

    override val updateFlow: Flow<T>
        get() = updateStateFlow.mapNotNull { it.data }
}
