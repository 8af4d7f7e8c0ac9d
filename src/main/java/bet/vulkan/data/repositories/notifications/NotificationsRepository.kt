/*
 * Implements the notification operations by delegating to two GraphQL services. The platform
 * service supplies the live new-message subscription. The CMS service serves message pages,
 * deletion, read marking and the two document queries behind the KYC flag. Every method passes
 * straight through except shouldCompleteKyc, which runs two CMS requests one after the other and
 * turns their results into a flow of booleans.
 */
package bet.vulkan.data.repositories.notifications

import bet.graphql.web.betting.services.GGWebCmsService
import bet.graphql.web.betting.services.PlatformService
import bet.vulkan.data.model.notification.NotificationMessage
import bet.vulkan.domains.mappers.notifications.mapToMessageList

import com.apollographql.apollo3.api.ApolloResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import web.auth.NewMessagesProfileSubscription
import web.cms.type.RequiredDocumentStatusTypeEnum

class NotificationsRepository(
    private val authService: PlatformService,
    private val cmsService: GGWebCmsService,
) : INotificationsRepository {
    override fun subscribeToNewMessages(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>> {
        return authService.subscribeMessagesProfile()
    }

    override suspend fun getMessageList(
        isRead: Boolean,
        limit: Int,
        offset: Int
    ): List<NotificationMessage> {
        // Paging values go straight to the service; a response with null data yields an empty list
        // instead of failing.
        return cmsService.getNotificationMessages(
            isRead = isRead,
            limit = limit,
            offset = offset
        ).data?.mapToMessageList() ?: emptyList()
    }

    override suspend fun shouldCompleteKyc(): Flow<Boolean> {
        return flow {
            // False is emitted before any request, so a collector has a value at once. True
            // follows only if the check below passes, so a user with no waiting status and no
            // uploaded files only ever sees false.
            emit(false)

            cmsService.getDocumentStatus().let {
                cmsService.getFilesHistory().let { response ->
                    if (it.hasErrors() || response.hasErrors()) emit(false)

                    val status = it.data?.requiredDocumentsStatus?.status
                    val documents = response.data?.documents?.documents

                    // KYC is required while documents are awaited or any files were already uploaded
                    if (status == RequiredDocumentStatusTypeEnum.STATUS_WAITING_DOCUMENTS || !documents.isNullOrEmpty()) {
                        emit(true)
                    }
                }

            }
        }
    }

    override suspend fun deleteMessage(messageId: String) {
        cmsService.deleteNotificationMessage(messageId)
    }

    override suspend fun markMessageAsReaded(messageId: String) {
        cmsService.markAsReadedNotificationMessage(messageId)
    }
}
