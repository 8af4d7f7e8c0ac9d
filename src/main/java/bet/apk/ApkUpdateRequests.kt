/*
 * One OkHttpClient serves two calls. The first is a suspend fetch of the update JSON, which sends
 * the server entry's token and the app version as headers. The second is an asynchronous APK
 * download that streams to a file and reports whole-number percentages. Both record their Call in
 * a shared list, so stopRequests can cancel everything from any thread.
 */
package bet.apk

import bet.apk.models.UpdaterData
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The update server calls: the update description of one server, and the APK download.
 */
class ApkUpdateRequests(private val appVersion: String) {

    private val client = OkHttpClient()
    /**
     * Every call is added here under a lock on the list, because coroutines and OkHttp threads
     * both add to it. Only stopRequests removes entries.
     */
    private val calls = mutableListOf<Call>()

    /**
     * The raw JSON the server answers for this app version, or null when it cannot be read.
     */
    suspend fun getUpdateData(data: UpdaterData): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(data.url)
            .header("Authorization", data.token)
            .header("App-Version", appVersion)
            .build()
        // Network failures, and cancellation by stopRequests, make execute throw; both end as
        // null.
        try {
            val call = client.newCall(request).also { synchronized(calls) { calls.add(it) } }
            // use closes the response. A non-2xx status also gives null.
            call.execute().use { response ->
                if (response.isSuccessful) response.body?.string() else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Downloads to apkFile on a background thread; the callbacks run there too.
     */
    fun startDownloadApkFile(
        url: String,
        apkFile: File,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        val call = client.newCall(Request.Builder().url(url).build())
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            // This is also reached when stopRequests cancels the call before a response arrives.
            override fun onFailure(call: Call, e: IOException) = onError(e)

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val body = it.body
                        // A non-2xx status or a missing body reaches onError as an IOException
                        // carrying the status code.
                        if (!it.isSuccessful || body == null) throw IOException("HTTP ${it.code}")
                        // The length is -1 when unknown. Progress is then never reported, but the
                        // file is still written in full.
                        val total = body.contentLength()
                        var read = 0L
                        apkFile.parentFile?.mkdirs()
                        body.byteStream().use { input ->
                            apkFile.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                // Starts below any real percentage, so the first chunk always
                                // reports.
                                var lastProgress = -1
                                while (true) {
                                    val count = input.read(buffer)
                                    if (count < 0) break
                                    output.write(buffer, 0, count)
                                    read += count
                                    if (total > 0) {
                                        // For example, 4,500,000 of 9,000,000 bytes gives 50.
                                        // Because only changes are reported, onProgress runs at
                                        // most 101 times.
                                        val progress = (read * 100 / total).toInt()
                                        if (progress != lastProgress) {
                                            lastProgress = progress
                                            onProgress(progress)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs after both streams are closed, so the file is complete on disk. An
                    // exception thrown by onSuccess itself also lands in onError.
                    onSuccess(apkFile)
                } catch (e: Exception) {
                    onError(e)
                }
            }
        })
    }

    /**
     * Afterwards the list is empty, and the same instance can start new calls.
     */
    fun stopRequests() {
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }
}
