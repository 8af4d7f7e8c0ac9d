/*
 * Starts Koin globally with the casino and gamification modules plus a lower module of interface
 * proxies and real Settings and TokensRepo. It then reads every definition of the tested modules
 * by reflection and resolves each one by its primary type and qualifier, passing the parameters a
 * screen would pass. stopKoin runs in finally so the global context ends even when a lookup
 * throws.
 */
package bet.casino

import android.app.Application
import bet.casino.di.interactorsCasinoModule
import bet.casino.di.repoCasinoModule
import bet.casino.di.viewModuleCasinoModule
import bet.casino.screens.game.CasinoGameViewModel
import bet.casino.screens.games_collection.GamesCollectionViewModel
import bet.casino.screens.lobby.LobbyCasinoViewModel
import bet.casino.screens.pre_game.PreGameCasinoViewModel
import bet.casino.screens.provider_games.ProviderGamesViewModel
import bet.gamifications.di.gamificationInteractorsModule
import bet.gamifications.di.gamificationViewModuleModule
import bet.gamifications.domain.euro.game.IEuroGameInteractor
import bet.gamifications.ui.euro.game.EuroGameViewModel
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.auth.repositories.TokensRepo
import bet.source.ICasinoSourceData
import bet.source.IKycVerificationMessageInteractor
import bet.source.gamifications.IGamifacationsDataSource
import java.lang.reflect.Proxy
import kotlin.reflect.KClass
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** ApplicationInjection loads these modules: every class they declare must be resolvable. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoModulesTest {

    /**
     * A JDK dynamic proxy implementing interface T: hashCode gives 0 and every other call gives
     * null, so dependents can be constructed but nothing real happens behind these interfaces.
     */
    private inline fun <reified T> outside(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.name == "hashCode") 0 else null
        } as T

    /** What the lower layers' modules (data sources, tokens) provide. */
    private val lower = module {
        single { outside<ICasinoSourceData>() }
        single { outside<IKycVerificationMessageInteractor>() }
        single { outside<IGamifacationsDataSource>() }
        // get() here resolves the Android context registered by androidContext.
        single { Settings(get()) }
        single { TokensRepo() }
    }

    /** The parameters each screen passes when it asks for its view model. */
    private val screenParameters = mapOf(
        LobbyCasinoViewModel::class to listOf("slots"),
        PreGameCasinoViewModel::class to listOf("1", null, true, false),
        ProviderGamesViewModel::class to listOf("p", "Provider", listOf("v")),
        CasinoGameViewModel::class to listOf("1", null, true, null, false),
        GamesCollectionViewModel::class to listOf("theme"),
        EuroGameViewModel::class to listOf(false),
        IEuroGameInteractor::class to listOf(false),
    )

    @Test
    fun `every casino and gamification definition resolves`() {
        val modules = listOf(repoCasinoModule, interactorsCasinoModule, viewModuleCasinoModule,
            gamificationInteractorsModule, gamificationViewModuleModule)
        // Global, as TokensRepo reads its own dependencies from the started Koin.
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(modules + lower)
        }.koin
        try {
            // The definitions are read through the getDefinitions accessor by reflection; only the
            // five tested modules are scanned, not lower.
            val definitions = modules.flatMap { Module::class.java.getMethod("getDefinitions").invoke(it) as Set<*> }
            for (definition in definitions.map { it as BeanDefinition<*> }) {
                // The cast lets koin.get return Any for every type.
                @Suppress("UNCHECKED_CAST") val type = definition.primaryType as KClass<Any>
                val parameters = screenParameters[type].orEmpty()
                // koin.get throws if a definition cannot be built, so most failures surface as
                // exceptions; the type name is the message if it yields null.
                assertNotNull(type.toString(), koin.get<Any>(type, definition.qualifier) { parametersOf(*parameters.toTypedArray()) })
            }
        } finally {
            stopKoin()
        }
    }
}
