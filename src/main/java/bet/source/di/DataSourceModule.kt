/*
 * Registers the data-source layer with Koin, binding each interface to its concrete class, while
 * get() fills each constructor argument from whatever the container holds for that parameter type.
 * Bindings declared with single are created once and shared, and factory bindings are rebuilt on
 * every lookup.
 */
package bet.source.di

import bet.source.CasinoDataSource
import bet.source.CommonDataSource
import bet.source.DeviceCountryProvider
import bet.source.DownloadFileHelper
import bet.source.ICasinoSourceData
import bet.source.ICommonDataSource
import bet.source.IDeviceCountryProvider
import bet.source.IPaymentDataSource
import bet.source.PaymentDataSource
import bet.source.auth.AuthDataSource
import bet.source.auth.IAuthDataSource
import bet.source.auth.social.ILogin4PlayRepository
import bet.source.auth.social.Login4PlayRepository
import bet.source.auth.social.Login4PlayRetrofitApiService
import bet.source.firebase.FirebaseDataSource
import bet.source.firebase.IFirebaseDataSource
import bet.source.gamifications.GamifacationsDataSource
import bet.source.gamifications.IGamifacationsDataSource
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val dataSourceModule = module {
    // Kept as one instance, so every consumer of ICasinoSourceData shares the same
    // CasinoDataSource and any state it holds.
    single<ICasinoSourceData> {
        CasinoDataSource(get(), get(), get(), get())
    }

    factory<IPaymentDataSource> {
        PaymentDataSource(get())
    }
    factory<IDeviceCountryProvider> {
        DeviceCountryProvider(get())
    }
    factory<IGamifacationsDataSource> {
        GamifacationsDataSource(get(), get(), get())
    }
    factory<DownloadFileHelper> {
        DownloadFileHelper(get())
    }
    factory<IAuthDataSource> {
        // androidContext() needs an Android context registered when Koin starts, otherwise
        // resolving this binding fails.
        AuthDataSource(get(),get(),get(),get(),get(),get(),get(),androidContext().contentResolver)
    }
    factory<ILogin4PlayRepository> {
        Login4PlayRepository(get())
    }
    // Because this is a single, provideLogin4PlayRetrofitClient runs once, on first resolution,
    // not on every repository lookup.
    single<Login4PlayRetrofitApiService>  {
        provideLogin4PlayRetrofitApiService(provideLogin4PlayRetrofitClient())
    }

    factory<ICommonDataSource> {
        CommonDataSource(get())
    }
    factory<IFirebaseDataSource> {
        FirebaseDataSource(get(),androidContext().contentResolver)
    }

}
