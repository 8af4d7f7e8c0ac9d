/*
 * Keeps a local database table of profile messages in step with the server and exposes it as a
 * flow. Fetching, marking as read and each event from the new-message subscription all end in
 * fetchIncomingMessages, which writes the server's full list through the DAO. Readers watch the
 * DAO flow, so the UI follows the database rather than server replies. Exceptions raised while a
 * method runs are logged and swallowed.
 */
package data.repositories.profile

import android.util.Log

import bet.graphql.web.betting.services.GGWebBettingService
import bet.graphql.web.betting.services.PlatformService

import com.apollographql.apollo3.api.ApolloResponse

import data.model.IncomingMessage
import data.model.mapToEntity
import data.model.mapToIncomingMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import room.dao.IncomingMessageDao

import web.auth.NewMessagesProfileSubscription

class IncomingMessageRepository(
    private val service: PlatformService,
    private val messageDao: IncomingMessageDao,
    private val ggService: GGWebBettingService,
) : IIncomingMessageRepository {
    /**
     * The try only covers building the flow, so errors raised later during collection reach the
     * collector. Each DAO emission is mapped element by element.
     */
    override suspend fun subscribeToIncomingMessages(): Flow<List<IncomingMessage>> {
        return try {
            messageDao
                .getAsFlow()
                .map { list ->
                    list.map { it.mapToIncomingMessage() }
                }
        } catch (e: Exception) {
            Log.e(TAG, "messageRepository.subscribeToIncomingMessages(): ", e)
            emptyFlow()
        }
    }

    override suspend fun subscribeToNewMessagesProfile(): Flow<ApolloResponse<NewMessagesProfileSubscription.Data>> {
        return try {
            // Each server event triggers a full refetch before it passes downstream, and only
            // while someone collects.
            service.subscribeMessagesProfile().onEach {
                fetchIncomingMessages()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error subscribeToNewMessagesProfile: ", e)
            emptyFlow()
        }
    }

    override suspend fun deleteMessage(id: String) {
        try {
            val response = service.deleteMessageProfile(id)
            // Null data or false keeps the local row.
            if (response.data?.deleteMessage == true) {
                messageDao.remove(id)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error deleteMessage: ", e)
        }
    }

    override suspend fun markAsReadMessage(id: String) {
        try {
            service.markAsReadMsgProfile(id)
            // The refetch pulls the server's read state into the database.
            fetchIncomingMessages()
        } catch (e: Exception) {
            Log.e(TAG, "Error markAsReadMessage: ", e)
        }
    }

    override suspend fun fetchIncomingMessages() {
        try {
            val data = service.getProfileIncomingMessagesList().data
            // Null at any level gives an empty list, and null elements are dropped.
            messageDao.updateAllData(
                data?.getMessagesList?.messages
                    ?.filterNotNull()
                    ?.map { it.mapToEntity() } ?: emptyList(),
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error fetchIncomingMessages: ", e)
        }
    }

    companion object {
        private val TAG = "IncomingMessageRepository"
    }
}
