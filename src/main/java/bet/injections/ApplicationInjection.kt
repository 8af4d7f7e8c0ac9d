/*
 * Starts the app-wide Koin dependency container with the Application as its Android context,
 * error-only logging and file-based properties. It registers every feature's modules (core,
 * storage, casino, payment, analytics, auth, gamification) so their definitions can be resolved
 * anywhere afterwards.
 */
package bet.injections

import android.app.Application
import bet.analytics.di.analyticModule
import bet.auth.di.authHelpersModule
import bet.auth.di.authInteractorsModule
import bet.auth.di.authViewModuleModule
import bet.casino.di.interactorsCasinoModule
import bet.casino.di.repoCasinoModule
import bet.casino.di.viewModuleCasinoModule
import bet.gamifications.di.gamificationInteractorsModule
import bet.gamifications.di.gamificationViewModuleModule
import bet.injection.favoriteRoomModule
import bet.injection.roomModule
import bet.payment.di.reducerPaymentModule
import bet.payment.di.viewPaymentModule
import bet.source.di.dataSourceModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ApplicationInjection : InitInjection {
    override fun initInjection(application: Application) {
        // startKoin sets up a global Koin context, and Koin throws if it is started again in the
        // same process, so initInjection must run only once, normally during Application startup.
        startKoin {
            // Koin logs only error-level messages here.
            androidLogger(level = Level.ERROR)
            androidContext(application)
            // Loads Koin properties from the default properties file in the app's assets.
            androidFileProperties()
            modules(
                listOf(
                    baseAppModule,
                    viewModuleModule,
                    roomModule,
                    repositoryModule,
                    interactorsModule,
                    favoriteRoomModule,
                    viewModuleCasinoModule,
                    dataSourceModule,
                    repoCasinoModule,
                    interactorsCasinoModule,
                    viewPaymentModule,
                    reducerPaymentModule,
                    analyticModule,
                    authInteractorsModule,
                    authViewModuleModule,
                    authHelpersModule,
                    gamificationViewModuleModule,
                    gamificationInteractorsModule
                )
            )
        }
    }
}
