package bet.payment.di

import bet.payment.repo.IPaymentReducer
import bet.payment.repo.PaymentReducer
import org.koin.dsl.module

/**
 * Koin-модуль, отвечающий за предоставление зависимостей,
 * связанных с бизнес-логикой (Reducer) для экрана оплаты.
 *
 * Определены следующие компоненты:
 * - PaymentReducer: Реализация интерфейса IPaymentReducer.
 *   - Возвращает новый экземпляр PaymentReducer при каждом вызове (factory), используя IPaymentDataSource в качестве зависимости.
 */
val reducerPaymentModule = module {
    // A new PaymentReducer is created per injection; get() needs an IPaymentDataSource registered
    // in another loaded module.
    factory<IPaymentReducer> { PaymentReducer(get()) }
}
