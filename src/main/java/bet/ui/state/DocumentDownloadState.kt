/*
 * Download states; only Success holds a File, and Failure gives no cause.
 */
package bet.ui.state

import java.io.File

sealed class DocumentDownloadState {
    data class Success(val file: File) : DocumentDownloadState()
    object Downloading : DocumentDownloadState()
    object Failure : DocumentDownloadState()
}
