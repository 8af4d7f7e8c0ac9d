/*
 * Checks how a validation handler from createValidateHandler reports failures. Each
 * addItem…addRule…build chain attaches one rule to one or more EditTexts. A rule's lambda records
 * the view it flags, and validate() then calls either the error action with the failing items or
 * the success action. The tests read three shared fields, flagged, failed and succeeded, which
 * those lambdas fill. JUnit builds a new instance for each test, so all three start empty every
 * time.
 */
package bet.data.validation

import android.view.View
import android.widget.EditText
import bet.data.validation.interfaces.IValidationItem
import bet.data.validation.rules.MinLengthRule
import bet.data.validation.rules.NotEmptyRule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ValidationHandlerTest {

    /**
     * The views need a context, so these initializers must run after the Robolectric application
     * exists. Field order also matters, because handler below refers to email and password.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val email = EditText(context)
    private val password = EditText(context)
    /**
     * Every rule action appends the view it flagged with a tag naming the rule, so the assertions
     * can check both which views failed and in what order.
     */
    private val flagged = mutableListOf<Pair<View, String>>()
    /**
     * Stays null unless the error action runs, and the success test relies on that null.
     */
    private var failed: List<IValidationItem>? = null
    private var succeeded = 0

    /**
     * Password falls under two rules: NotEmptyRule through the first item and MinLengthRule(6)
     * through the second.
     */
    private val handler = createValidateHandler().apply {
        addItem(email, password).addRule(NotEmptyRule { flagged += it to "empty" }).build()
        addItem(password).addRule(MinLengthRule(6) { flagged += it to "short" }).build()
        validationErrorAction = { failed = it }
        validationSuccessAction = { succeeded++ }
    }

    @Test
    fun `each failing view is reported once, with the action of its first failing rule`() {
        // Email stays empty and password has 3 characters. Email fails NotEmptyRule; password
        // passes it but fails MinLengthRule(6), so each view is flagged exactly once.
        password.setText("123")
        handler.validate()

        assertEquals(listOf(email to "empty", password to "short"), flagged)
        // Expecting email and then password checks that failures arrive in the order the items
        // were added.
        assertEquals(listOf(email, password), failed!!.map { it.view })
        assertEquals(0, succeeded)
    }

    @Test
    fun `valid input calls only the success action`() {
        // Both rules pass: email is non-empty, and password has 6 characters, the least
        // MinLengthRule(6) accepts.
        email.setText("a@b.c")
        password.setText("123456")
        handler.validate()

        assertEquals(1, succeeded)
        assertEquals(null, failed)
        assertEquals(emptyList<Pair<View, String>>(), flagged)
    }
}
