package bet.viewmodel.profile

import bet.ProfileApp
import bet.core_ui.listeners.pagining.EStatusPagination
import bet.data.model.transactions.EStatusType
import bet.graphql.web.betting.services.GGWebCmsService
import bet.ui.state.TransactionHistoryState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentTransactionHistoryTest {

    private val app = ProfileApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun `a deposit and a payout show in the history, newest first, with their status and amounts`() {
        app.signUp()
        val cms = app.get<GGWebCmsService>()
        runBlocking {
            cms.getDepositLink("card", 50.0, "EUR", "back", "success", "progress", "fail")
            cms.getPayoutLink("card", 20.0, null, "EUR", "back", "success", "progress", "fail")
        }
        val vm = app.koin.get<PaymentTransactionHistoryViewModel>()
        val data = app.until({ vm.stateTransactions.replayCache.lastOrNull() as? TransactionHistoryState.Data })
        assertEquals(EStatusPagination.COMPLETE, data.paginationState)
        assertEquals(listOf("payout" to "20.00", "deposit" to "50.00"), data.data.map { it.transactionData.transactionType to it.transactionData.amount })
        assertEquals(listOf(EStatusType.FINISHED), data.data.map { it.transactionData.statusType }.distinct())
        assertEquals(listOf(true, false), data.data.map { it.isFirstTransactionOfMonth })
    }
}
