/*
 * Turns funnel actions into tracking URLs, persists them through the store and sends them in the
 * background with a limited number of retries. addAction builds each URL, saves the batch, then
 * calls start. start loads stored URLs into the in-memory map and, every PERIOD_TRY_MS while the
 * map is non-empty, calls sendActions. Each URL leaves both the map and the store on success or
 * after MAX_TRY failed attempts.
 */
package bet.analytics.funnel

import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl

class FunnelHandler(
    private val retrofitApiService: FunnelApiService,
    private val store: FunnelStore
) {
    private var analyticJob: Job? = null
    private var saveScope = CoroutineScope(Dispatchers.Default)

    /**
     * Keys mirror the store's entries and are removed from both together in removeAction.
     */
    private val actions = hashMapOf<String, Int>()//хранит в себе количество попыток отслыки данных URL

    fun addAction(vararg actions : FunnelAction) {
        saveScope.launch {
            try {
                val convertedActions = actions.map {
                    when (it) {
                        is FunnelAction.AMPInstallAction -> parseAMPInstallAction(it)
                    }
                }.filterNotNull().toTypedArray()
                store.saveAction(convertedActions)
            } catch (ex : Exception){
                // If saving fails, start is not called for this batch.
                return@launch
            }
            try {
                start()
            } catch (ex: Exception){
            }
        }
    }

    fun start(){
        // Only one sending loop runs at a time; a finished or cancelled job is replaced.
        if(analyticJob?.isActive == true)
            return
        analyticJob?.cancel()
        analyticJob = CoroutineScope(Dispatchers.Default).launch {
            // Runs before the flow because the flow stops as soon as the map is empty; stored URLs
            // already in the map keep their counts, and new ones start at 0.
            updateActions()
            getPeriodicFlow()
                .filter { it }
                .collect{
                    sendActions()
                }
        }
    }

    fun stop(){
        analyticJob?.cancel()
    }

    private suspend fun updateActions(){
        store.getAllActions().forEach { actions[it] = actions[it] ?: 0 }
    }

    private suspend fun removeAction(key : String){
        actions.remove(key)
        store.remove(key)
    }

    private suspend fun sendActions(){
        // iterate over a copy, entries are removed from the map inside the loop
        actions.entries.toList().forEach {
            val url = it.key
            try {
                val response = retrofitApiService.sendData(url)
                if(!response.isSuccessful)
                    throw Exception("Error send request $url")
                removeAction(url)
            } catch (ex : Exception){
                val countTry = actions[url] ?: 0
                // With MAX_TRY 3, counts 0 and 1 are incremented, and the failure at count 2 drops
                // the URL, so each URL gets at most three attempts.
                if(countTry >= MAX_TRY - 1){
                    removeAction(url)
                } else {
                    actions[url] = countTry+1
                }
            }
        }
    }

    private fun getPeriodicFlow(): Flow<Boolean> = flow {
        // Ends once every URL has been sent or dropped, which completes the job; the final false
        // is filtered out in start.
        while (actions.isNotEmpty()) {
            delay(PERIOD_TRY_MS)
            emit(true)
        }
        emit(false)
    }


    private fun parseAMPInstallAction(action : FunnelAction.AMPInstallAction) : String?{
        val affData = action.affData
        // A null result is removed by filterNotNull in addAction; the install entry becomes the
        // host.
        if (affData.isNullOrEmpty()) return null
        val install = affData["install"] ?: return null
        val builder = HttpUrl.Builder()
            .scheme("https")
            .host(install)
            .addPathSegments("apkn-install.php")
            .addEncodedQueryParameter("ref",action.ref?.takeIf { it.isNotEmpty() })

        affData.forEach {(key,value) ->
            builder.addEncodedQueryParameter(URLEncoder.encode("affdata[$key]", Charsets.UTF_8.name()),value)
        }

        return builder.build().toString()
    }

    companion object {
        private const val MAX_TRY = 3
        private const val PERIOD_TRY_MS = 5000L
    }
}
