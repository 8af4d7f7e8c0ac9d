/*
 * Currency lists come from ICurrencyRepository, and everything else from IAuthDataSource. The
 * screen fills its picker with getCurrencyData, then calls createProfile with the chosen id.
 * signOutUser only delegates to the data source.
 */
package bet.auth.domain.sign_up_social_step_two

import bet.auth.ui.sign_up.SignUpContract
import bet.auth.ui.sign_up_social_step_two.SignUpSocialStepTwoContract
import bet.auth.utils.sortCurrency
import bet.core.enums.EGamblingType
import bet.core.errors.ErrorProcess
import bet.core.errors.getErrorProcess
import bet.source.auth.IAuthDataSource
import bet.source.auth.ICurrencyRepository
import bet.source.result.BaseResult
import kotlinx.coroutines.flow.firstOrNull

/**
 * A user who signed in through a social network and has no profile yet completes it here with an
 * email and a currency; the profile carries the app's gambling type.
 */
class SignUpSocialStepTwoInteractor(
    private val dataSource: IAuthDataSource,
    private val currencyRepository: ICurrencyRepository,
) : ISignUpSocialStepTwoInteractor {

    /**
     * Same lists as the first sign-up step: relevant currencies first; an empty list is an error.
     */
    override suspend fun getCurrencyData(): SignUpContract.CurrencyData {
        val relevantCurrency = currencyRepository.relevantCurrency()
        val availableCurrency = currencyRepository.availableCurrency()
        // A null list of available currencies becomes empty rather than failing.
        val sortCurrency = sortCurrency(relevantCurrency, availableCurrency?.toMutableList() ?: emptyList())
        // Both halves of the sorted pair must have entries. If either half comes back empty, the
        // result carries UnknownError and no lists.
        return if (sortCurrency.first.isNotEmpty() && sortCurrency.second.isNotEmpty()) {
            SignUpContract.CurrencyData(sortCurrency.first, sortCurrency.second)
        } else {
            SignUpContract.CurrencyData(currencyError = ErrorProcess.UnknownError)
        }
    }

    /**
     * Creates the profile, then refreshes the user state so that the app sees a signed-in user;
     * Success carries the gambling type that picks the next screen.
     */
    override suspend fun createProfile(
        email: String,
        currencyId: Int,
        agreedToBePromotions: Boolean,
    ): SignUpSocialStepTwoContract.SignUpProcessState {
        // Takes the flow's first value. If the flow completes without one, MIXED is used.
        val gamblingType = dataSource.getGamblingTypeFlow().firstOrNull() ?: EGamblingType.MIXED
        val result = dataSource.createProfile(
            email = email,
            phone = "",
            currencyId = currencyId,
            gamblingType = gamblingType.type,
            isSubscribeNews = agreedToBePromotions,
        )
        // On error, the exception is mapped by getErrorProcess and the user state is not
        // refreshed.
        return when (result) {
            is BaseResult.Error -> SignUpSocialStepTwoContract.SignUpProcessState.Error(result.exception.getErrorProcess())
            is BaseResult.Success -> {
                // Its result is not inspected; Success follows whatever it returns.
                dataSource.checkUserState()
                // Carries the same gambling type that was sent with the profile, so the next
                // screen matches it.
                SignUpSocialStepTwoContract.SignUpProcessState.Success(gamblingType)
            }
        }
    }

    override suspend fun signOutUser() {
        dataSource.signOut()
    }
}
