/*
 * Checks how asResultApollo turns an Apollo response, or an Apollo HTTP failure thrown while
 * fetching one, into a BaseResult. GraphQL errors must become an Error carrying the first error's
 * message. An HTTP failure must become the ConnectionException its status code calls for.
 */
package bet.source.result

import bet.core.enums.WebServiceType
import bet.core.network.ConnectionException
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloHttpException
import java.util.UUID
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import web.cms.CountryByIpQuery

class BaseResultTest {

    @Test
    fun `a response carrying GraphQL errors is an Error with the first message`() = runBlocking {
        val response = ApolloResponse.Builder<CountryByIpQuery.Data>(CountryByIpQuery(), UUID.randomUUID(), null)
            .errors(listOf(Error("auth.credentials.unknown", null, null, null, null), Error("second", null, null, null, null)))
            .build()

        val result = asResultApollo { response }

        assertEquals("auth.credentials.unknown", (result as BaseResult.Error).exception.message)
    }

    @Test
    fun `an HTTP failure is the connection error of its service, or of the country on 403`() = runBlocking {
        // Each failure's body text names its code, so the message check below can tell that the
        // 500 body reached the exception.
        fun fail(code: Int) = ApolloHttpException(code, emptyList(), Buffer().writeUtf8("body $code"), "status $code")

        val cms = asResultApollo<CountryByIpQuery.Data>(WebServiceType.CMS) { throw fail(500) }
        // This uses the same CMS service as the call above, so only the 403 status can account for
        // AccessCountryException in place of the CMS connection error.
        val country = asResultApollo<CountryByIpQuery.Data>(WebServiceType.CMS) { throw fail(403) }

        val cmsError = (cms as BaseResult.Error).exception
        assertTrue(cmsError is ConnectionException.CMSConnectException)
        assertTrue(cmsError.message!!.contains("body 500"))
        assertTrue((country as BaseResult.Error).exception is ConnectionException.AccessCountryException)
    }
}
