/*
 * Checks AuthFieldsValidator one rule at a time: e-mail login, phone login with the country code
 * passed separately, and password. Each call returns the ErrorProcess for the first rule broken,
 * or null when the value passes. The password case also fixes the order in which the rules are
 * tested.
 */
package bet.auth.domain

import bet.core.errors.ErrorProcess
import bet.core_models.auth.ELoginType
import bet.core_models.profile.EPhonesCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthFieldsValidatorTest {

    private val validator = AuthFieldsValidator()

    @Test
    fun `an email login is required and must look like an address`() {
        // A blank string counts as missing.
        assertEquals(ErrorProcess.FieldRequired, validator.validateLogin(" ", ELoginType.EMAIL))
        assertEquals(ErrorProcess.InvalidEmail, validator.validateLogin("user@", ELoginType.EMAIL))
        assertNull(validator.validateLogin("user@example.com", ELoginType.EMAIL))
    }

    @Test
    fun `a phone login needs the country's code and its number length`() {
        val ukraine = EPhonesCodes.UKRAINE
        // maxLength digits make a full-length number for the country.
        val digits = "5".repeat(ukraine.maxLength)
        // The code alone, with no digits after it, counts as missing.
        assertEquals(ErrorProcess.FieldRequired, validator.validateLogin(ukraine.code, ELoginType.PHONE, ukraine.code))
        assertEquals(ErrorProcess.InvalidPhone, validator.validateLogin(ukraine.code + "12", ELoginType.PHONE, ukraine.code))
        // The right number of digits behind a different code is invalid.
        assertEquals(ErrorProcess.InvalidPhone, validator.validateLogin("+1$digits", ELoginType.PHONE, ukraine.code))
        assertNull(validator.validateLogin(ukraine.code + digits, ELoginType.PHONE, ukraine.code))
    }

    @Test
    fun `a password needs six characters, a digit and a letter, checked in that order`() {
        assertEquals(ErrorProcess.FieldRequired, validator.validatePassword(""))
        // ab1 fails the length check before the digit and letter checks run.
        assertEquals(ErrorProcess.PassLength, validator.validatePassword("ab1"))
        // Long enough, but with no digit.
        assertEquals(ErrorProcess.PassNumber, validator.validatePassword("abcdefg"))
        // Has digits but no letter.
        assertEquals(ErrorProcess.PassLetter, validator.validatePassword("1234567"))
        assertNull(validator.validatePassword("abc1234"))
    }
}
