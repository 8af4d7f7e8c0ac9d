package bet.payment.di

import bet.payment.enums.EPaymentType
import bet.payment.ui.PaymentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin-модуль, отвечающий за предоставление зависимостей,
 * связанных с ViewModel для экрана оплаты.
 *
 * Определены следующие компоненты:
 * - PaymentViewModel: ViewModel для управления данными и логикой экрана оплаты.
 */
val viewPaymentModule = module {
    // Callers must pass the EPaymentType as an injection parameter, since it is destructured from
    // the parameters here.
    viewModel { (type: EPaymentType) -> PaymentViewModel(type, get()) }
}
