/*
 * Builds the payment reducer and payment view model from the real reducerPaymentModule and
 * viewPaymentModule. Only IPaymentDataSource is supplied, by an inline object. The test passes
 * when both get calls return without throwing, showing the two modules need nothing more.
 */
package bet.payment.di

import bet.payment.enums.EPaymentType
import bet.payment.repo.IPaymentReducer
import bet.payment.ui.PaymentViewModel
import bet.source.IPaymentDataSource
import bet.source.result.BaseResult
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
class PaymentModulesTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `the payment modules build the reducer and the screen model`() {
        // The data source is the one dependency added beside the two modules; its results are
        // never checked here.
        val source = module {
            single<IPaymentDataSource> {
                object : IPaymentDataSource {
                    override suspend fun getSystemDepositMethod() = BaseResult.Success("card")
                    override suspend fun getSystemPayoutMethod() = BaseResult.Success("card")
                    override suspend fun getDepositUrl(paymentMethodId: String) = "https://pay.example/d"
                    override suspend fun getPayoutUrl(paymentMethodId: String) = "https://pay.example/p"
                }
            }
        }
        val koin = startKoin { modules(source, reducerPaymentModule, viewPaymentModule) }.koin

        koin.get<IPaymentReducer>()
        // The view model receives its payment type through Koin parameters.
        koin.get<PaymentViewModel> { parametersOf(EPaymentType.WITHDRAWAL) }
    }
}
