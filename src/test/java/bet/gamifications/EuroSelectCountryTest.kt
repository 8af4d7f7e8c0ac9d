package bet.gamifications

import android.app.Application
import bet.core.ELanguages
import bet.core.LanguageAppContainer
import bet.core.errors.BaseError
import bet.core_models.auth.EUserState
import bet.core_models.gamifications.EuroParticipantModel
import bet.core_models.gamifications.RoundDataModel
import bet.core_models.gamifications.TeamDataModel
import bet.core_models.gamifications.TournamentConfigs
import bet.gamifications.domain.euro.select_country.EuroSelectCountryInteractor
import bet.gamifications.ui.euro.select_country.EuroSelectCountryContract
import bet.source.auth.AuthStateManager
import bet.source.gamifications.IGamifacationsDataSource
import bet.source.result.BaseResult
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Picking a team for the Euro race through EuroSelectCountryInteractor over the gamification source.
 * Robolectric, because a failing flow makes the coroutines library look up android.os.Build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EuroSelectCountryTest {

    private val joined = mutableListOf<String>()

    private fun team(id: String, round: String, members: Int) = TeamDataModel(id, 0, members, 10, emptyList(), 1, round, "1")

    private val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGamifacationsDataSource::class.java)) { _, m, a ->
        when (m.name) {
            "getTournamentConfigs" -> TournamentConfigs.getDefault()
            "getUserData" -> BaseResult.Success(emptyList<EuroParticipantModel>())
            "getRounds" -> BaseResult.Success(listOf(
                RoundDataModel("r0", "", false, Date(), listOf(team("it", "r0", 1))),
                RoundDataModel("r1", "", true, Date(), listOf(team("de", "r1", 10), team("fr", "r1", 3)))))
            "addToTeam" -> {
                joined += "${a[0]} ${a[1]} ${a[2]}"
                if (a[2] == "fr") BaseResult.Success(true) else BaseResult.Error(BaseError("team is full", null))
            }
            else -> null
        }
    } as IGamifacationsDataSource

    @Test
    fun `the current round's teams are offered with full ones last, and joining asks the server`() = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(EUserState.FULL_VERIFICATION)
        val interactor = EuroSelectCountryInteractor(source)
        val state = interactor.createState().first { it.processState == EuroSelectCountryContract.ProcessState.Success }

        assertEquals(listOf("fr" to false, "de" to true), state.countries.map { it.id to it.isFull })
        val tournament = TournamentConfigs.getDefault().getTournamentId()
        assertEquals(tournament, state.tournamentId)
        assertEquals(listOf(true, false), state.countries.map { interactor.addUserToTeam(it, state.tournamentId) })
        assertEquals(listOf("$tournament r1 fr", "$tournament r1 de"), joined)
    }

    @Test
    fun `a user who already races cannot pick again`() = runBlocking {
        LanguageAppContainer.languageFLow.emit(ELanguages.ENGLISH)
        AuthStateManager.setUserState(EUserState.FULL_VERIFICATION)
        val racing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IGamifacationsDataSource::class.java)) { _, m, a ->
            if (m.name == "getUserData") BaseResult.Success(listOf(EuroParticipantModel("p", "t", "r1", "fr", 0, null)))
            else m.invoke(source, *a)
        } as IGamifacationsDataSource
        val state = EuroSelectCountryInteractor(racing).createState().first()
        assertTrue(state.processState is EuroSelectCountryContract.ProcessState.Error)
    }
}
