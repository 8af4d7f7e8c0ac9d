/*
 * Exercises requestWithLimitCheck and termsLimit with HTTP errors built by httpError. A 400 whose
 * body names the terms-and-conditions type is marked as a limit error, and the body is kept either
 * way. termsLimit then runs the LimitObserver's action. It repeats the request when the terms are
 * accepted, or rethrows when they are declined.
 */
package bet.graphql.web.utils

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import web.cms.CountryByIpQuery

class LimitsHeleperTest {

    /**
     * Builds the exception Apollo raises for a failed HTTP call, with the body as a readable
     * buffer the helpers can parse.
     */
    private fun httpError(code: Int, body: String) = ApolloHttpException(
        statusCode = code,
        headers = emptyList(),
        body = Buffer().writeUtf8(body),
        message = "Http request failed with status code `$code`"
    )

    /**
     * Smallest error body that names the terms limit.
     */
    private val termsBody = """{"errors":[{"types":["terms-and-conditions"]}]}"""

    /**
     * A ready response for the second attempt to return; assertSame then proves termsLimit hands
     * it back unchanged.
     */
    private val response = ApolloResponse.Builder(
        CountryByIpQuery(),
        UUID.randomUUID(),
        CountryByIpQuery.Data(CountryByIpQuery.CountryByUserIp("UA"))
    ).build()

    @Test
    fun `only a 400 naming the terms is a limit error`() = runBlocking {
        val limit = requestWithLimitCheck<Unit> { throw httpError(400, termsBody) }
        assertTrue(limit.isLimitError)
        assertEquals(termsBody, limit.errorData)

        // Same status but no terms type, so it is not a limit error, yet the body is still kept as
        // errorData.
        val other = requestWithLimitCheck<Unit> { throw httpError(400, """{"errors":[]}""") }
        assertFalse(other.isLimitError)
        assertEquals("""{"errors":[]}""", other.errorData)
    }

    @Test
    fun `a request stopped by the limit is repeated once the terms are accepted`() = runBlocking {
        val observer = LimitObserver()
        // The action answers inside the call, so termsLimit can continue without any screen taking
        // part.
        observer.setLimitAction { observer.successAcceptedTerms() }
        var calls = 0

        val result = termsLimit(observer) {
            // Only the first call throws, so two calls mean exactly one repeat.
            calls++
            if (calls == 1) throw httpError(400, termsBody) else response
        }

        assertSame(response, result)
        assertEquals(2, calls)
    }

    @Test
    fun `a request stopped by the limit fails when the terms are declined`() = runBlocking {
        val observer = LimitObserver()
        observer.setLimitAction { observer.errorAcceptedTerms() }
        val error = httpError(400, termsBody)

        try {
            termsLimit<CountryByIpQuery.Data>(observer) { throw error }
            fail("the declined request must fail")
        } catch (e: ApolloHttpException) {
            // The original 400 reaches the caller once the terms are declined.
            assertEquals(400, e.statusCode)
        }
    }
}
