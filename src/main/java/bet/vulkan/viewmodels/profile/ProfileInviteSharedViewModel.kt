/*
 * Loads invited friends and a share link from the repository and flattens the friends into a
 * display list of headers and items. The init coroutine stores the friends (null becomes empty),
 * builds the list, publishes it, and then fetches the link. With more than two friends, the first
 * three go under a header with an empty date and the rest are grouped by month and year; otherwise
 * every friend is grouped that way.
 */
package bet.vulkan.viewmodels.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.data.model.profile.InvitedFriend
import bet.data.model.profile.InvitedFriendHeader
import bet.data.model.profile.InvitedFriendItem
import bet.data.model.profile.InvitedFriendListItem
import bet.vulkan.data.repositories.profile.invite.IProfileInviteRepository
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProfileInviteSharedViewModel(
    val inviteRepo: IProfileInviteRepository
) : ViewModel() {

    private var friendList: List<InvitedFriend> = listOf()
    private var groupedFriendMap: Map<String, List<InvitedFriend>> = mapOf()
    /**
     * Both builder methods append to this list without clearing it, and this same list object is
     * what gets published.
     */
    private var consolidatedFriendListBuffer: MutableList<InvitedFriendListItem> = mutableListOf()

    private var _consolidatedFriendList: MutableLiveData<List<InvitedFriendListItem>> = MutableLiveData()
    val consolidatedFriendList: LiveData<List<InvitedFriendListItem>> =
        _consolidatedFriendList

    private var _sharedLink: MutableLiveData<String> = MutableLiveData()
    val sharedLink: LiveData<String> = _sharedLink

    init {
        viewModelScope.launch {
            val invitedFriends = inviteRepo.getInvitedFriendsList()

            friendList = invitedFriends ?: listOf()

            // The list is built only here, once per view model.
            _consolidatedFriendList.value = buildConsolidatedFriendList()

            _sharedLink.value = inviteRepo.getSharedLink()
        }
    }

    private fun buildConsolidatedFriendList(): MutableList<InvitedFriendListItem> {
        // Formats to a month abbreviation and a year in US English, so friends from the same month
        // of the same year share a key.
        val simpleDateFormat = SimpleDateFormat("MMM, yyyy", Locale.US)
        if (friendList.size > 2) {
            // For example, five friends give indexes 0 to 2 here and 3 to 4 for grouping.
            val firstThreeElements = friendList.slice(0..2)
            val remainingFriends = friendList.slice(3 until friendList.size)

            consolidatedFriendListBuffer.add(
                InvitedFriendHeader(
                    Date().time.toString(),
                    stringDate = ""
                )
            )

            firstThreeElements.forEach { friend ->
                consolidatedFriendListBuffer.add(
                    InvitedFriendItem(
                        friend.id,
                        name = friend.name, createdAt = friend.createdAt
                    )
                )
            }

            // groupBy keeps keys in the order they first appear and keeps each group in list
            // order, so headers follow the friends' input order.
            var groupedFriendsByDate = remainingFriends.groupBy { invitedFriend ->
                simpleDateFormat.format(invitedFriend.createdAt)
            }

            groupedFriendMap = groupedFriendsByDate

            consolidateListByDate(groupedFriendsByDate)
        } else {
            var groupedFriendsByDate = friendList.groupBy { invitedFriend ->
                simpleDateFormat.format(invitedFriend.createdAt)
            }

            groupedFriendMap = groupedFriendsByDate

            consolidateListByDate(groupedFriendsByDate)
        }

        return consolidatedFriendListBuffer
    }


    private fun consolidateListByDate(friendsByDate: Map<String, List<InvitedFriend>>) {
        // Each group adds one header that carries its month key, followed by that group's friends
        // in order.
        friendsByDate.forEach { (date, friendList) ->
            consolidatedFriendListBuffer.add(
                InvitedFriendHeader(
                    Date().time.toString(),
                    stringDate = date
                )
            )
            friendList.forEach { friend ->
                consolidatedFriendListBuffer.add(
                    InvitedFriendItem(
                        friend.id,
                        name = friend.name, createdAt = friend.createdAt
                    )
                )
            }
        }
    }

}
