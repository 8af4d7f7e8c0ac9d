/*
 * Declares suspending operations that refresh remote configs and upload feedback text along with
 * file Uris.
 */
package bet.source.firebase

import android.net.Uri
import bet.source.result.BaseResult

internal interface IFirebaseDataSource {

  suspend fun updateRemoteConfigs()

  suspend fun uploadFeedback(feedback: String, files: List<Uri>): BaseResult<Unit>

}
