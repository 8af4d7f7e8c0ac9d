/*
 * Contract for sending feedback text plus attached files, giving back a success or error process
 * state.
 */
package bet.domains.interactors.profile.feedback

import bet.data.model.profile.FeedbackUploadFile
import bet.viewmodel.profile.feedback_temp.FeedbackContract

interface IFeedbackInteractor {
  suspend fun uploadFeedback(feedback: String, files: List<FeedbackUploadFile>): FeedbackContract.ProcessState
}
