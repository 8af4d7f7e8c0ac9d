package bet.auth.ui.login

/**
 * Each emitted flag replaces loginBlocked through setState on the model.
 */
private class LoginViewModelFlagCollector(
    private val model: LoginViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(flag: Boolean) {
        model.setState(LoginViewModelFlagStateUpdate(flag))
    }
}
