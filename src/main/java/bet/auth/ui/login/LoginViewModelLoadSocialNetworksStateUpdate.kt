package bet.auth.ui.login

import bet.auth.common.model.SocialNetworksState

/**
 * Класс для обновления данные соцсетей для входа
 */
class LoginViewModelLoadSocialNetworksStateUpdate(
    private val socialNetworksState: SocialNetworksState
) : (LoginContract.State) -> LoginContract.State {

    /**
     * Устанавливаем состояние соцсетей
     */
    override fun invoke(state: LoginContract.State): LoginContract.State =
        state.copy(socialNetworksState = socialNetworksState)
}
