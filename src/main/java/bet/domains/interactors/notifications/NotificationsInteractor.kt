package bet.domains.interactors.notifications

import bet.core_models.auth.EUserState
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.notification.NotificationMessage
import bet.data.model.notification.NotificationMessageCount
import bet.data.repositories.notifications.INotificationsRepository
import bet.source.DownloadFileHelper
import bet.source.IKycVerificationMessageInteractor
import bet.source.auth.AuthStateManager
import bet.ui.state.DocumentDownloadState
import bet.ui.state.NotificationState

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map

import web.auth.NewMessagesProfileSubscription

/**
 * Pagination state lives in mutable fields that are shared by every flow returned from
 * getMessageData.
 */
class NotificationsInteractor(
   private val repo: INotificationsRepository,
   private val verificationMessageInteractor: IKycVerificationMessageInteractor,
   private val downloadFileHelper: DownloadFileHelper
) : INotificationsInteractor {

   private var pagingOffset: Int = 0
   private val refreshAll = MutableStateFlow(true)

   private var paginationState: EStatusPagination = EStatusPagination.NEXT

   companion object {
      private const val MAX_MESSAGE_LIST = 100
      private const val MESSAGE_LIST_PAGE = 25
   }

   private var currentReadMessageList = emptyList<NotificationMessage>()
   private var loadedReadOffset: Int = -1

   override suspend fun getMessageData(): Flow<NotificationState> {
      // Each call resets the paging state so a new collector starts from the first read page.
      pagingOffset = 0
      paginationState = EStatusPagination.NEXT
      currentReadMessageList = emptyList()
      loadedReadOffset = -1
      return AuthStateManager.authState
         .combine(refreshAll) { authState, _ -> authState }
         .flatMapLatest { auth ->
            if (auth.currentState == EUserState.NO_AUTH) {
               // Logged-out users get a single state, and no subscription or repository call is
               // made.
               flowOf(NotificationState.NotLoginUser)
            } else {
               // Reruns the fetch on every new-message subscription event and on every change in
               // verification type. Only the type value is passed on, and the map ignores it.
               combine(
                  getSubscribes(),
                  verificationMessageInteractor.getVerificationTypeState()
               ) { _, type ->
                  type
               }.map {
                  // Unread messages are always fetched from offset 0 and capped at
                  // MAX_MESSAGE_LIST (100). They are not paginated.
                  val unreadMessages = repo.getMessageList(
                     false,
                     MAX_MESSAGE_LIST,
                     0
                  ).orEmpty()

                  val readMessage =
                     repo.getMessageList(true, MESSAGE_LIST_PAGE, pagingOffset).orEmpty()
                  // An offset of 0 replaces the accumulated read list. Any other offset not yet
                  // loaded appends the new page to the pages already loaded.
                  currentReadMessageList = if (pagingOffset == 0) {
                     readMessage
                  } else if (pagingOffset == loadedReadOffset) {
                     currentReadMessageList
                  } else {
                     currentReadMessageList + readMessage
                  }
                  loadedReadOffset = pagingOffset
                  // A page shorter than MESSAGE_LIST_PAGE (25) is treated as the last one, so 24
                  // items gives COMPLETE and exactly 25 gives NEXT.
                  paginationState = if (readMessage.size < MESSAGE_LIST_PAGE) {
                     EStatusPagination.COMPLETE
                  } else {
                     EStatusPagination.NEXT
                  }

                  val notificationMessageCount = getNotificationMessageCount()

                  NotificationState.NotificationData(
                     unreadMessages,
                     notificationMessageCount.unread,
                     currentReadMessageList,
                     notificationMessageCount.read,
                     paginationState
                  )
               }.catch {
                  // Waits half a second, then flips refreshAll so the outer combine emits again
                  // and flatMapLatest rebuilds the whole pipeline, which retries the request after
                  // any failure.
                  delay(500L)
                  refreshAll.getAndUpdate { !it }
               }
            }
         }
   }

   override suspend fun nextLoad(offset: Int) {
      // The new read-list offset is the given offset plus one. Flipping refreshAll reruns the
      // pipeline, so the next read page is fetched and appended.
      pagingOffset = offset + 1
      refreshAll.getAndUpdate { !it }
   }

   override suspend fun deleteNotification(data: NotificationMessage) {
      repo.deleteMessage(data.id)
   }

   override suspend fun markAsReadedNotification(data: NotificationMessage) {
      repo.markMessageAsReaded(data.id)
   }

   override suspend fun getNotificationMessageCount(): NotificationMessageCount {
      return repo.getNotificationMessageCount()
   }

   // Emits null first so the combined flow starts before any new message arrives
   private fun getSubscribes(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>?> =
      flow {
         emit(null)
         emitAll(
            repo.subscribeToNewMessages()
         )
      }

   override suspend fun downloadDocument(url: String, path: String): DocumentDownloadState {
      return try {
         val file = downloadFileHelper.downloadFile(downloadUrl = url, filePath = path)
         DocumentDownloadState.Success(file)
      } catch (e: Exception) {
         DocumentDownloadState.Failure
      }
   }
}
