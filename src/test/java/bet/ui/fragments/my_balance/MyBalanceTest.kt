package bet.ui.fragments.my_balance

import bet.GGApp
import bet.ProfileApp
import bet.startBetting
import bet.core_models.balance.EBalanceBonusGroup
import bet.graphql.web.auth.repositories.TokensRepo
import bet.ui.state.MyBalanceState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = GGApp::class)
class MyBalanceTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `the balance screen lists real, bonus and free bet balances and insurances, and a bonus balance is activated`() {
        app.signUp()
        app.startBetting()
        // The player takes the welcome bonus and completes it with a deposit of 20: a betting bonus balance of 10.
        val store = app.server.store
        val me = store.caller(listOf(app.get<TokensRepo>().authToken))
        store.cms.getValue("activateAvailableBonusProgram")(mapOf("id" to "bp-welcome"), me)
        store.cms.getValue("depositLink")(mapOf("deposit" to mapOf("paymentMethodId" to "card", "amount" to 20.0)), me)

        val vm = app.koin.get<MyBalanceViewModel>()
        vm.refreshBalanceData(true)
        val shown = app.until({ vm.balanceState.value as? MyBalanceState.BalanceDataState })
        assertEquals(listOf(EBalanceBonusGroup.OTHER to 20.0, EBalanceBonusGroup.BETTING to 10.0, EBalanceBonusGroup.FREE_BET to 5.0, EBalanceBonusGroup.WITHDRAWAL to 20.0),
            shown.balancesList.map { it.group to it.balance })
        assertEquals(listOf("ins-express"), shown.insurances.map { it.id })
        val bonus = shown.bonuses.single().bonusBalanceFragment
        assertEquals("Welcome bonus" to false, bonus.name to bonus.groups.single().isActive)

        vm.setBonusActive(shown.bonuses.single(), true)
        app.until({ (vm.balanceState.value as? MyBalanceState.BalanceDataState)?.bonuses?.single()?.bonusBalanceFragment?.groups?.single() }) { it.isActive }
    }
}
