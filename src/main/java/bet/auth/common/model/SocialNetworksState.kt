/*
 * Represents social network loading as three closed cases: loading, error, or a loaded list.
 */
package bet.auth.common.model

import bet.core_models.auth.SocialNetwork

sealed class SocialNetworksState {
    object Loading : SocialNetworksState()
    object Error : SocialNetworksState()
    data class Data(val socialNetworks: List<SocialNetwork>) : SocialNetworksState()
}
