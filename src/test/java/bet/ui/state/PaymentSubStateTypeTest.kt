/*
 * Checks fromStatusCode, which maps a payment transaction status string to a final sub-state, or
 * to null while the payment is still in progress. "finished" gives SUCCESS; rejected and canceled
 * statuses give DECLINED, the upper-case "REJECTED" included; queued and processing statuses give
 * null so the wait goes on.
 */
package bet.ui.state

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentSubStateTypeTest {

    @Test
    fun finalTransactionStatusesEndTheWait() {
        assertEquals(PaymentSubStateType.SUCCESS, PaymentSubStateType.fromStatusCode("finished"))
        assertEquals(PaymentSubStateType.DECLINED, PaymentSubStateType.fromStatusCode("REJECTED"))
        assertEquals(PaymentSubStateType.DECLINED, PaymentSubStateType.fromStatusCode("project_canceled"))
    }

    @Test
    fun statusesInProgressKeepWaiting() {
        assertNull(PaymentSubStateType.fromStatusCode("queued"))
        assertNull(PaymentSubStateType.fromStatusCode("remote_processing"))
    }
}
