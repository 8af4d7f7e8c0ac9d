/*
 * Starts Koin with the three auth modules over two sources: the FakeAuthSource proxy and an
 * ICurrencyRepository that answers null. It then resolves each interactor and view model. The test
 * passes if every get builds without throwing, which shows each definition finds its dependencies.
 * SignUpSocialStepTwoViewModel takes one parameter, given here as an e-mail string. stopKoin after
 * each test frees the global context.
 */
package bet.auth.di

import bet.auth.FakeAuthSource
import bet.auth.domain.login.ILoginInteractor
import bet.auth.domain.sign_up.ISignUpInteractor
import bet.auth.domain.sign_up_social_step_two.ISignUpSocialStepTwoInteractor
import bet.auth.ui.login.LoginViewModel
import bet.auth.ui.sign_up.SignUpViewModel
import bet.auth.ui.sign_up_social_step_two.SignUpSocialStepTwoViewModel
import bet.source.auth.ICurrencyRepository
import bet.source.auth.IAuthDataSource
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthModulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the auth modules build every interactor and screen model they declare`() {
        val sources = module {
            single<IAuthDataSource> { FakeAuthSource().source }
            single<ICurrencyRepository> {
                object : ICurrencyRepository {
                    /**
                     * Both currency answers are null, since only building the graph is under test.
                     */
                    override suspend fun availableCurrency() = null
                    override suspend fun relevantCurrency() = null
                }
            }
        }
        val koin = startKoin { modules(sources, authViewModuleModule, authInteractorsModule, authHelpersModule) }.koin

        koin.get<ILoginInteractor>()
        koin.get<ISignUpInteractor>()
        koin.get<ISignUpSocialStepTwoInteractor>()
        koin.get<LoginViewModel>()
        koin.get<SignUpViewModel>()
        // This definition needs its parameter at resolution, or Koin cannot build it.
        koin.get<SignUpSocialStepTwoViewModel> { parametersOf("user@example.com") }
    }
}
