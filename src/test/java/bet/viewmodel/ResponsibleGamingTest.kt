package bet.viewmodel

import bet.ProfileApp
import bet.core_models.user_limits.UserLimitData.Period
import bet.core_models.user_limits.UserLimitData.Type
import bet.core_ui.dialogs.limits.IUserLimitViewModel
import bet.core_ui.dialogs.limits.UserLimitContract
import bet.ui.state.UserLimitSideEffect
import bet.ui.state.UserLimitsState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResponsibleGamingTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    private fun edit(): Pair<EditResponsibleGamingViewModel, UserLimitsState.Data> {
        val vm = app.koin.get<EditResponsibleGamingViewModel>()
        return vm to app.until({ vm.stateData.value as? UserLimitsState.Data })
    }

    @Suppress("OPT_IN_USAGE")
    private fun <T> effect(of: Flow<T>, action: () -> Unit): T {
        val effect = GlobalScope.async(Dispatchers.Default, CoroutineStart.UNDISPATCHED) { of.first() }
        action()
        return app.until({ effect.takeIf { it.isCompleted } }).getCompleted()
    }

    private fun EditResponsibleGamingViewModel.save() = effect(saveLimits) { saveLimits() }

    @Test
    fun `limits start from the defaults, the confirmed ones are saved and shown, and unchanged ones are not saved again`() {
        app.signUp()
        app.start()
        val (vm, defaults) = edit()
        assertEquals(listOf(5000, 20000, 50000, 22, 155), with(defaults) { listOf(dailyDepositLimit, weeklyDepositLimit, monthlyDepositLimit, dailyGameTimeLimit, weeklyGameTimeLimit) })
        vm.changeLimit(1000, Type.Deposit, Period.Day)
        vm.changeLimit(30, Type.Game, Period.Week)
        val limits = (vm.save() as UserLimitSideEffect.SaveNewLimit).limits
        assertEquals(5, limits.size)

        val confirm = app.koin.get<IUserLimitViewModel> { parametersOf(UserLimitContract.DialogType.ConfirmSaveLimits, limits) }
        app.until({ confirm.uiState.value.data })
        assertEquals(UserLimitContract.Effects.SuccessUpdate, effect(confirm.effect) { confirm.setEvent(UserLimitContract.Event.SaveDefaultLimits) })

        val shown = app.koin.get<ResponsibleGamingViewModel>()
        val active = app.until({ shown.stateData.value as? UserLimitsState.Data })
        assertEquals(listOf(1000, 20000, 50000, 22, 30), with(active) { listOf(dailyDepositLimit, weeklyDepositLimit, monthlyDepositLimit, dailyGameTimeLimit, weeklyGameTimeLimit) })
        assertFalse(active.isChangePossible)

        val (again, saved) = edit()
        assertFalse(saved.isSomeLimitsDefault)
        assertEquals(UserLimitSideEffect.LimitsNoChanged, again.save())
    }
}
