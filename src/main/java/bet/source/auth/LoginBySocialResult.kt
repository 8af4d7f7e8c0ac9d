package bet.source.auth

/**
 * Wraps one social sign-up call; invoking again sends a fresh request with freshly read user uuid
 * and affiliate data.
 */
internal class LoginBySocialResult(
    private val source: AuthDataSource,
    private val login4playToken: String,
    private val refCode: String?,
    private val currencyCode: String?,
    private val handleLoader: suspend (Boolean) -> Unit,
) {
    /**
     * A null currency code is sent as an empty string.
     */
    suspend operator fun invoke() = source.authCMSRequest.signUpBySocial(
        login4playToken = login4playToken,
        refCode = refCode,
        currencyCode = currencyCode ?: "",
        uuid = source.dataStoreRepo.getUserUUID(),
        affData = source.dataStoreRepo.getAffData(),
        handleLoader = handleLoader,
    )
}
