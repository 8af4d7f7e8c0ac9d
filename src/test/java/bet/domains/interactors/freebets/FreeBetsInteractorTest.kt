/*
 * Checks that the free bet interactor turns a failing call into an Error state carrying the failed
 * method's name, for both the match list flow and the free bet flow. The collaborators are
 * reflection proxies, and the sport DAO keeps nothing.
 */
package bet.domains.interactors.freebets

import bet.core_models.auth.EUserState
import bet.core_models.auth.ProfileAuthData
import bet.core_models.room.SportEntity
import bet.data.repositories.freebets.IFreeBetsRepo
import bet.room.dao.SportDao
import bet.ui.state.FreeBetState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class FreeBetsInteractorTest {

    /**
     * Every method of the stub throws with its own name in the message, so the error text shows
     * which call failed.
     */
    private inline fun <reified T> stub(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw IllegalStateException("${m.name}: server down")
    } as T

    private val sports = object : SportDao() {
        override suspend fun insert(entity: Array<SportEntity>) {}
        override suspend fun removeAll() {}
        override suspend fun getAllItems() = emptyList<SportEntity>()
    }

    @Test
    fun `a failed match load ends in the error state`() = runBlocking {
        val interactor = FreeBetsInteractor(sports, stub<IFreeBetsRepo>(), stub())
        val states = withTimeout(5_000) {
            interactor.getFreeBetMatchesFlow(FreeBetsInteractor.FreeBetData(emptyList(), null, null), ProfileAuthData(EUserState.FULL_VERIFICATION, "EUR", 0.0), emptyList()).toList()
        }
        // The match flow emits Empty first, then the error from getFilteredEvents.
        assertEquals(listOf(FreeBetState.Empty, FreeBetState.Error("getFilteredEvents: server down")), states)
    }

    @Test
    fun `a failed free bet load ends in the error state`() = runBlocking {
        // This repository answers every call with flowOf(null), so the failure here comes from the
        // other stub's getFreeBetData.
        val repo = Proxy.newProxyInstance(IFreeBetsRepo::class.java.classLoader, arrayOf(IFreeBetsRepo::class.java)) { _, _, _ -> flowOf(null) } as IFreeBetsRepo
        val states = withTimeout(5_000) {
            FreeBetsInteractor(sports, repo, stub()).getFreeBetAsFlow(ProfileAuthData(EUserState.FULL_VERIFICATION, "EUR", 0.0), emptyList()).toList()
        }
        // Unlike the match flow, this flow starts with Loading.
        assertEquals(listOf(FreeBetState.Loading, FreeBetState.Error("getFreeBetData: server down")), states)
    }
}
