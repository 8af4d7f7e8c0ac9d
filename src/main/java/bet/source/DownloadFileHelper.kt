/*
 * Downloads a file over HTTP to a given path on the IO dispatcher, and adds the Paseto token
 * header to each request. An existing non-empty file is returned without any request. Otherwise
 * the body is streamed into a sibling ".part" file, which is renamed to the target only after the
 * copy completes, so the target path never holds a half-written download.
 */
package bet.source

import bet.graphql.web.auth.repositories.TokensRepo
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadFileHelper(
    private val tokensRepo: TokensRepo,
) {

    // Adds the Paseto token header to every download request
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader(HEADER_PASETO, tokensRepo.pasetoToken)
                .build()
            chain.proceed(request)
        }
        .build()

    suspend fun downloadFile(downloadUrl: String, filePath: String): File {
        return withContext(Dispatchers.IO) {
            val file = File(filePath)

            // A zero-length file counts as absent and is downloaded again.
            if (file.exists() && file.length() > 0) {
                return@withContext file
            }

            val request = Request.Builder()
                .url(downloadUrl)
                .build()

            // execute blocks the calling thread, which is why the work runs on Dispatchers.IO.
            val response = client.newCall(request).execute()

            if (!response.isSuccessful || response.body == null) {
                throw IOException("Error downloading file")
            } else {
                val tempFile = File("$filePath.part")
                try {
                    response.body?.byteStream()?.use { input ->
                        tempFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    if (!tempFile.renameTo(file)) {
                        throw IOException("Error downloading file")
                    }
                } catch (e: Exception) {
                    // Removes the partial file on any failure, including a failed rename, then
                    // rethrows the same exception.
                    tempFile.delete()
                    throw e
                }
            }

            return@withContext file
        }
    }

    companion object {
        const val HEADER_PASETO = "X-Paseto"
    }
}
