/*
 * Uploads feedback text with attached files through the Firebase data source, then turns the
 * outcome into the success or error process state from FeedbackContract.
 */
package bet.domains.interactors.profile.feedback

import bet.data.model.profile.FeedbackUploadFile
import bet.source.firebase.IFirebaseDataSource
import bet.source.result.BaseResult
import bet.viewmodel.profile.feedback_temp.FeedbackContract

class FeedbackInteractor internal constructor(
  private val firebaseDataSource: IFirebaseDataSource,
) : IFeedbackInteractor {

  override suspend fun uploadFeedback(
    feedback: String,
    files: List<FeedbackUploadFile>,
  ): FeedbackContract.ProcessState {
    // Only each file's uri is sent. Error details are not carried into ProcessState.Error.
    val uriList = files.map { it.uri }
    return when (val result = firebaseDataSource.uploadFeedback(feedback, uriList)) {
      is BaseResult.Success -> FeedbackContract.ProcessState.Success
      is BaseResult.Error -> FeedbackContract.ProcessState.Error
    }
  }
}
