/*
 * Application entry that applies the BLACK theme, starts the updater, injection, notification
 * channels, Adjust and analytics, then builds the Transifex locale state and initialises TxNative
 * with it. The companion object holds that locale state and a replaying flow that emits whenever
 * the custom memory cache invokes its callback, letting screens re-read strings;
 * setNewTransifexLocale switches the active locale through the stored state.
 */
package bet

import android.app.Application
import bet.analytics.handlers.AnalyticEventHandler
import bet.apk.ApkUpdater
import bet.core.languageDevice
import bet.core.product_type.EProductType
import bet.core.product_type.productType
import bet.data.enums.EThemeType
import bet.domains.mappers.profile.applyTheme
import bet.injections.AdjustInitialization
import bet.injections.ApplicationInjection
import bet.injections.InitInjection
import bet.utils.LocaleStateCustom
import bet.utils.TxMemoryCacheCustom
import bet.utils.initNotificationChannels
import com.transifex.txnative.TxNative
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class GGApp : Application(),
    InitInjection {

    private val applicationInjection = ApplicationInjection()

    override fun onCreate() {
        super.onCreate()
        applyTheme(EThemeType.BLACK)
        ApkUpdater.initUpdater(this)
        initInjection(this)
        initNotificationChannels(applicationContext)
        AdjustInitialization(this)
        AnalyticEventHandler.init(this)
        // Stores the state in the companion, so getLocaleState returns null until onCreate reaches
        // this line.
        localeState = createLocaleState(languageDevice.locale)
    }

    private fun createLocaleState(locale : String): LocaleStateCustom {
        // UA builds offer only English and Ukrainian; every other product type gets the full list
        // of eleven codes.
        val supportedLanguages = if (productType == EProductType.GGBET_UA) {
            arrayOf(
                "en",
                "uk",
            )
        } else {
            arrayOf(
                "en",
                "es_MX",
                "fil",
                "de",
                "hi",
                "pl",
                "pt_BR",
                "ru",
                "th",
                "uk",
                "vi"
            )
        }
        // The device language is passed both as source locale and as the last argument, with null
        // given positionally for the fourth.
        val localeState = LocaleStateCustom(
            applicationContext = applicationContext,
            sourceLocale = locale,
            appLocales = supportedLanguages,
            null,
            languageDevice.locale
        )
        // The cache callback launches on a fresh main scope and waits 20 ms before emitting true,
        // so the signal trails the cache update.
        TxNative.init(
            applicationContext,
            localeState,
            "YOUR_TRANSIFEX_TOKEN",
            null,
            TxMemoryCacheCustom(){
                // Notify listeners shortly after the cache has been updated
                MainScope().launch {
                    delay(20)
                    transifexUpdateFlow.emit(true)
                }
            },
            null
        )
        TxNative.setSupportSpannable(true)
        return localeState
    }

    override fun initInjection(application: Application) {
        applicationInjection.initInjection(application)
    }

    companion object {
        private var localeState: LocaleStateCustom? = null
        /**
         * A replay of one means a collector that subscribes late still receives the latest update
         * signal.
         */
        private val transifexUpdateFlow = MutableSharedFlow<Boolean>(1)
        private val transifexUpdate = transifexUpdateFlow.asSharedFlow()

        fun getLocaleState(): LocaleStateCustom? {
            return localeState
        }

        fun setLocaleState(localeState: LocaleStateCustom?) {
            this.localeState = localeState
        }

        fun getTransifexUpdate(): SharedFlow<Boolean> {
            return transifexUpdate
        }

        /**
         * Does nothing while localeState is null, that is before onCreate has built it.
         */
        fun setNewTransifexLocale(localeCode: String) {
            localeState?.setCurrentLocale(Locale(localeCode), localeCode)
        }
    }
}
