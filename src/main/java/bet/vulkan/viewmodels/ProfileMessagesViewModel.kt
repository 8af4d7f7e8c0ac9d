package bet.vulkan.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import bet.core.navigation.MessageRoute
import bet.core.route.createRouteMessage
import data.model.IncomingMessage
import data.repositories.profile.IIncomingMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.koin.java.KoinJavaComponent

class ProfileMessagesViewModel : ViewModel() {

    private val messageRepository: IIncomingMessageRepository by KoinJavaComponent.inject(IIncomingMessageRepository::class.java)

    data class NavigateByTypeLink(val typeLink: TypeLink, val args: String? = null)

    enum class TypeLink {
        SPORT, ESPORT, BONUS
    }

    private val _messagesList = MutableLiveData<List<IncomingMessage>>()
    val messagesList: LiveData<List<IncomingMessage>> = _messagesList

    val unreadMessagesCount: LiveData<Int> = messagesList.map { messageEntities ->
        messageEntities.count { !it.read }
    }

    private val _navigateTypeLinkEvent: MutableLiveData<MessageRoute> = MutableLiveData()
    val navigateTypeLinkEvent: LiveData<MessageRoute> = _navigateTypeLinkEvent

    private var messagesSubscriptionJob: CoroutineContext =
        Dispatchers.IO + SupervisorJob() + object :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Log.e(TAG, "messagesSubscriptionJob: ", exception)
            }
        }

    init {
        refreshData()
    }

    fun refreshData() {
        messagesSubscriptionJob.cancelChildren()
        fetchMessagesList()
        subscribeToNewMessages()
    }

    private fun subscribeToNewMessages() {
        viewModelScope.launch(messagesSubscriptionJob) {
            messageRepository.subscribeToIncomingMessages()
                .collect { _messagesList.postValue(it) }
        }
        viewModelScope.launch(messagesSubscriptionJob) {
            messageRepository.subscribeToNewMessagesProfile()
                .collect {
                    /*Ignore*/
                }
        }
    }

    private fun fetchMessagesList() {
        viewModelScope.launch(messagesSubscriptionJob) {
            messageRepository.fetchIncomingMessages()
        }
    }

    fun markAsReadMessage(id: String) {
        viewModelScope.launch(Dispatchers.IO) { messageRepository.markAsReadMessage(id) }
    }

    fun deleteMessage(id: String) {
        viewModelScope.launch(Dispatchers.IO) { messageRepository.deleteMessage(id) }
    }

    fun handleUrlClick(url: String?) {
        _navigateTypeLinkEvent.postValue(url.createRouteMessage())
    }

    fun clearRoute() {
        _navigateTypeLinkEvent.postValue(null)
    }

    override fun onCleared() {
        messagesSubscriptionJob.cancel()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ProfileMessagesViewModel"
    }

}
