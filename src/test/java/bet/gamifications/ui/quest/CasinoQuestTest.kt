package bet.gamifications.ui.quest

import android.app.Application
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core_models.auth.EUserState
import bet.core_models.enums.quest.EQuestPrizeType
import bet.core_models.enums.quest.EQuestType
import bet.gamifications.domain.quest.QuestInteractor
import bet.graphql.web.auth.repositories.Settings
import bet.graphql.web.betting.factory.WebServiceFactory
import bet.graphql.web.betting.services.GGWebBonusService
import bet.graphql.web.betting.services.GGWebCmsService
import bet.source.DataStoreRepo
import bet.source.auth.AuthStateManager
import bet.source.gamifications.GamifacationsDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CasinoQuestTest {

    private val server = StandInServer()
    private val app = RuntimeEnvironment.getApplication()
    private val settings = Settings(app)
    private lateinit var cms: GGWebCmsService
    private lateinit var interactor: QuestInteractor

    @Before
    fun setUp() = runBlocking {
        startKoin { modules(module { single { settings } }) }
        WebServiceFactory.serverUrl = server.start(0)
        val factory = WebServiceFactory(settings, OkHttpClient())
        cms = GGWebCmsService(factory)
        interactor = QuestInteractor(GamifacationsDataSource(cms, GGWebBonusService(factory), DataStoreRepo(app)))
        @Suppress("UNCHECKED_CAST")
        val session = server.store.cms.getValue("signUp")(mapOf("signUp" to mapOf("credentials" to mapOf("password" to "pass-123",
            "credentials" to listOf(mapOf("type" to "email", "value" to "quest@example.com"))))), null) as Map<String, Any?>
        settings.userToken = session["token"] as String
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(EUserState.NO_VERIFICATION)
    }

    @After
    fun tearDown() {
        stopKoin()
        WebServiceFactory.serverUrl = null
        server.stop()
    }

    private suspend fun quest() = interactor.createState().first { it.processState != QuestContract.ProcessState.Loading }

    @Test
    fun `the daily quest is offered, then joined`() = runBlocking {
        val offered = quest()
        interactor.startQuest(offered.id, offered.isProcessing)
        val joined = quest()

        assertEquals(QuestContract.ProcessState.Success, offered.processState)
        assertEquals("Daily deposit quest", offered.title)
        assertEquals(EQuestType.DepositSum, offered.questType)
        assertEquals(QuestContract.PrizeData("", EQuestPrizeType.FreeSpins, "10", "EUR"), offered.prizeData)
        assertEquals(false to false, offered.isProcessing to offered.participating)
        assertEquals(true to true, joined.isProcessing to joined.participating)
        assertEquals(QuestContract.ProgressData(20, 0), joined.progress)
    }

    @Test
    fun `deposits made after joining count, and reaching the target completes the quest`() = runBlocking {
        cms.getDepositLink("card", 15.0, "EUR", "b", "s", "p", "f")
        quest().let { interactor.startQuest(it.id, it.isProcessing) }
        cms.getDepositLink("card", 12.0, "EUR", "b", "s", "p", "f")
        val part = quest()
        cms.getDepositLink("card", 8.0, "EUR", "b", "s", "p", "f")
        val done = quest()

        assertEquals(QuestContract.ProgressData(20, 12), part.progress)
        assertEquals(true to false, part.isProcessing to part.completed)
        assertEquals(QuestContract.ProgressData(20, 20), done.progress)
        assertEquals(true to false, done.completed to done.isProcessing)
    }
}
