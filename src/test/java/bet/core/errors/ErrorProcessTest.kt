/*
 * Checks how server error text and JSON error bodies map to ErrorProcess values. It covers the
 * plain message mapping, the limit priority, registration codes and the fallback from JSON to the
 * message text, as well as reading the error from exceptions.
 */
package bet.core.errors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ErrorProcessTest {

    @Test
    fun serverMessagesMapToErrors() {
        // A null message maps to UnknownError, as does any text that matches no rule.
        assertEquals(ErrorProcess.UnknownError, (null as String?).processError())
        assertEquals(ErrorProcess.IncorrectLoginOrPassword, "auth.credentials.wrong".processError())
        // The type after the message key decides between the email and phone errors.
        assertEquals(ErrorProcess.EmailAlreadyUse, "profile.element.not_unique type=email".processError())
        assertEquals(ErrorProcess.PhoneAlreadyUse, "profile.element.not_unique type=phone".processError())
        assertEquals(ErrorProcess.EmailReadOnly, "profile.element.readonly {\"type\":\"email\"}".processError())
        // A readonly error with a type other than email, here city, maps to ReadOnlyAddress.
        assertEquals(ErrorProcess.ReadOnlyAddress, "profile.element.readonly {\"type\":\"city\"}".processError())
        assertEquals(ErrorProcess.UnknownError, "something else".processError())
    }

    @Test
    fun crossedLimitsFollowTheirPriority() {
        // Two limits are crossed, deposit and gaming-time, and GameLimitBlocked wins. So
        // gaming-time outranks deposit, and the uncrossed ludomania state is ignored.
        val json = """{"errors":[{"message":"x","extensions":{"code":"player_limit_crossed","states":[
            {"type":"deposit","crossed":true},{"type":"gaming-time","crossed":true},{"type":"gc-ludomania","crossed":false}]}}]}"""
        assertEquals(ErrorProcess.GameLimitBlocked, BaseError.createError(json).processError())
    }

    @Test
    fun registrationCodesAndMessagesFromJson() {
        val banned = """{"errors":[{"message":"x","extensions":{"code":"E_GFR_REGISTRATION_NOT_ALLOWED"}}]}"""
        assertEquals(ErrorProcess.RegisterBlocked, BaseError.createError(banned).processError())
        // The code "other" matches nothing, so the message text decides the error.
        val credentials = """{"errors":[{"message":"play.credentials.missing","extensions":{"code":"other"}}]}"""
        assertEquals(ErrorProcess.PlayerCredentialsMissingError, BaseError.createError(credentials).processError())
    }

    @Test
    fun unknownJsonFallsBackToTheMessageText() {
        // An empty errors array maps to null from the JSON, so BaseError falls back to its own
        // message, auth.password.mismatch.
        val error = BaseError("auth.password.mismatch", org.json.JSONObject("""{"errors":[]}"""))
        assertNull(error.jsonError.processError())
        assertEquals(ErrorProcess.IncorrectPassword, error.processError())
    }

    @Test
    fun errorProcessExceptionKeepsItsError() {
        assertEquals(ErrorProcess.DepositBlocked, ErrorProcessException(ErrorProcess.DepositBlocked).getErrorProcess())
        // A plain exception is mapped by its message text.
        assertEquals(ErrorProcess.PlayerLocked, RuntimeException("player.locked").getErrorProcess())
    }
}
