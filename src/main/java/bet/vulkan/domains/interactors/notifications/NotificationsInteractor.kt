/*
 * Produces the notification screen state as a flow. It combines the auth state with a refresh
 * trigger; for a logged-in user it combines new-message subscription events with the KYC flag and
 * refetches the unread and read lists on each emission. Paging lives in mutable fields that
 * getMessageData resets and nextLoad advances. nextLoad then flips refreshAll so that the pipeline
 * runs again with the next page. Deleting a message or marking it read only forwards to the
 * repository.
 */
package bet.vulkan.domains.interactors.notifications

import bet.core_ui.listeners.pagining.EStatusPagination
import bet.graphql.web.auth.data.EUserState
import bet.vulkan.data.enums.ENotificationType
import bet.vulkan.data.model.notification.NotificationMessage
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.notifications.INotificationsRepository
import bet.vulkan.ui.state.NotificationState
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import web.auth.NewMessagesProfileSubscription

class NotificationsInteractor(
    val repo: INotificationsRepository,
    val dataStore: DataStoreRepo,
) : INotificationsInteractor {
    /**
     * Offset passed to the read-list query. It is 0 for the first page, and nextLoad sets it to
     * the given offset plus one.
     */
    private var pagingOffset = 0
    /**
     * Only changes to this value matter. Flipping it makes the combine emit again, because a
     * StateFlow skips an update that equals its current value.
     */
    private val refreshAll = MutableStateFlow(true)

    private var paginationState = EStatusPagination.NEXT
    private var currentReadMessageList: List<NotificationMessage> = emptyList()
    /**
     * Read list as it stood when the next page was requested. The page fetched at pagingOffset is
     * appended to this list, not to currentReadMessageList.
     */
    private var readListBeforePage: List<NotificationMessage> = emptyList()


    override suspend fun getMessageData(): Flow<NotificationState> {
        pagingOffset = 0
        paginationState = EStatusPagination.NEXT
        currentReadMessageList = emptyList()
        readListBeforePage = emptyList()
        // The combine emits on each auth or refresh change. transformLatest then cancels the inner
        // flow still running, so only the newest trigger produces states.
        return combine(
            AuthService.getAuthState(),
            refreshAll,
            transform = { authData, _ -> authData }
        )
            .transformLatest { authData ->
                if (authData.currentState == EUserState.NO_AUTH) {
                    // Logged-out users get one NotLoginUser state, and the repository is not
                    // queried.
                    emitAll(
                        flowOf(
                            NotificationState.NotLoginUser,
                        )
                    )
                } else {
                    emitAll(
                        getSubscribes()
                            .combine(
                                repo.shouldCompleteKyc(),
                                transform = { _, kyc -> kyc }
                            )
                            .map { shouldCompleteKyc ->

                                // KYC notifications are shown only while KYC still has to be completed
                                val currentMessagesList =
                                    repo.getMessageList(
                                        false,
                                        MAX_MESSAGE_LIST,
                                        0
                                    ).filter {
                                        shouldCompleteKyc || (it.type == ENotificationType.KYC).not()
                                    }
                                // Unread messages are fetched from offset 0, capped at
                                // MAX_MESSAGE_LIST, each time; read messages are fetched one
                                // MESSAGE_LIST_PAGE page at the current offset.
                                val moreReadPage = repo.getMessageList(
                                    true,
                                    MESSAGE_LIST_PAGE,
                                    pagingOffset
                                )
                                val moreReadMessageList = moreReadPage.filter {
                                    shouldCompleteKyc || (it.type == ENotificationType.KYC).not()
                                }

                                // Offset 0 replaces the read list, so a fresh load or an auth
                                // change drops pages gathered earlier; any other offset appends
                                // the new page to the pages before it, so a reload of the same
                                // page replaces it instead of adding it twice.
                                currentReadMessageList =
                                    if (pagingOffset == 0) moreReadMessageList
                                    else
                                        readListBeforePage + moreReadMessageList
                                // A page shorter than MESSAGE_LIST_PAGE before the KYC filter ends
                                // paging, so a filtered-out KYC item does not end it early.
                                paginationState = if (moreReadPage.size >= MESSAGE_LIST_PAGE)
                                    EStatusPagination.NEXT
                                else
                                    EStatusPagination.COMPLETE
                                // Each subscription event, KYC change or refresh yields a complete
                                // state with both lists.
                                NotificationState.NotificationData(
                                    currentMessagesList,
                                    currentReadMessageList,
                                    paginationState
                                )
                            }
                    )
                }
            }
            .retryWhen { _, _ ->
                // On any upstream error, wait half a second, toggle refreshAll and collect
                // the upstream again.
                delay(500)
                refreshAll.update { !it }
                true
            }

    }

    override suspend fun nextLoad(offset: Int) {
        // Snapshot before the offset changes, so the rerun appends the new page to the list
        // already shown.
        readListBeforePage = currentReadMessageList
        // Example: nextLoad(0) sets pagingOffset to 1, and the rerun appends the page fetched at
        // offset 1 to the snapshot.
        pagingOffset = offset + 1
        refreshAll.update { !it }
    }

    override suspend fun deleteNotification(data: NotificationMessage) {
        // Forwards the id only; refreshAll is not flipped here.
        repo.deleteMessage(data.id)
    }

    override suspend fun markAsReadedNotification(data: NotificationMessage) {
        // Forwards the id only; refreshAll is not flipped here.
        repo.markMessageAsReaded(data.id)
    }


    /**
     * Downstream ignores the payload, so each subscription event only causes a refetch.
     */
    private fun getSubscribes(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>?> = flow {
        // an initial empty value lets the combine emit right away
        emit(null)
        emitAll(
            repo.subscribeToNewMessages()
        )
    }

    companion object {
        /**
         * Upper limit on unread messages requested per emission.
         */
        private const val MAX_MESSAGE_LIST = 100
        /**
         * Size of a read-message page, which also decides when paging is COMPLETE.
         */
        private const val MESSAGE_LIST_PAGE = 6
    }
}
