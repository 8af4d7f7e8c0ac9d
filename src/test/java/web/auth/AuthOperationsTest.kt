/*
 * Checks the auth schema's generated Apollo operations without any network. Responses are parsed
 * from fixed JSON strings with parseJsonResponse, and requests are written with composeJsonRequest
 * into a MapJsonWriter so their variables can be read as plain maps. The parsing tests cover
 * nulls, enums, unknown enum values and typename-selected fragments. The request tests show which
 * Optional values reach the variables.
 */
package web.auth

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import web.auth.type.BalanceType
import web.auth.type.Gender
import web.auth.type.ProfileUpdate
import web.auth.type.ProfileUpdateName
import web.auth.type.ProfileUpdatePhone
import web.auth.type.SourceID
import web.auth.type.TransactionStatus
import web.auth.type.TransactionType

class AuthOperationsTest {

  @Suppress("UNCHECKED_CAST")
  private fun variablesOf(operation: com.apollographql.apollo3.api.Operation<*>): Map<String, Any?> {
    val writer = MapJsonWriter()
    operation.composeJsonRequest(writer)
    return (writer.root() as Map<String, Any?>)["variables"] as Map<String, Any?>
  }

  @Test
  fun profileQueryParsesServerProfile() {
    // Optional profile parts are given as null, so the parsed fields come back null rather than
    // missing.
    val json = """{"data":{"profile":{"id":"p1","license":"ua","locale":"en","lockedAt":null,
      "deletedAt":null,"login":"neo","display":"Neo",
      "emails":[{"isPrimary":true,"email":"neo@example.com","confirmedAt":"2023-01-02"}],
      "phones":[{"isPrimary":true,"phone":"+380501112233","confirmedAt":null,"isConfirmed":false}],
      "flags":[],"residence":null,"dob":{"date":"1990-05-01","confirmedAt":null},"citizenship":null,
      "name":{"first":"Thomas","last":"Anderson","middle":null,"patronimic":null,"title":null,"confirmedAt":null},
      "pob":null,"liveContact":null,"address":null,"gender":{"gender":"male","confirmedAt":null},
      "tax":null,"cps2":null,"source":{"source":"mobile_android"}}}}"""

    val response = GetProfileQuery().parseJsonResponse(json)

    // dataAssertNoErrors throws if the response has errors or no data, so the reads below only run
    // on clean data.
    val profile = response.dataAssertNoErrors.profile
    assertEquals("neo", profile.login)
    assertEquals("neo@example.com", profile.emails.single().email)
    assertEquals(false, profile.phones.single().isConfirmed)
    assertNull(profile.residence)
    assertEquals("Thomas", profile.name?.first)
    assertEquals(Gender.male, profile.gender?.gender)
    assertEquals(SourceID.mobile_android, profile.source?.source)
  }

  @Test
  fun balanceSubscriptionMapsKnownAndUnknownBalanceTypes() {
    // The helper builds one balance-change payload that differs only in typeId.
    fun parse(typeId: String) = ChangeBalanceSubscription().parseJsonResponse(
      """{"data":{"onBalanceChanged":{"id":7,"currencyCode":"EUR","currencyId":978,"balance":12.5,"typeId":"$typeId"}}}"""
    ).dataAssertNoErrors.onBalanceChanged

    val changed = parse("BONUS")
    assertEquals(7, changed.id)
    assertEquals(12.5, changed.balance, 0.0)
    assertEquals(BalanceType.BONUS, changed.typeId)
    // CASHBACK is not one of the BalanceType values, so it parses to UNKNOWN__ instead of failing.
    assertEquals(BalanceType.UNKNOWN__, parse("CASHBACK").typeId)
  }

  @Test
  fun depositOptionsCommissionFollowsTypename() {
    // The commission's __typename decides which of its fragments gets filled.
    val json = """{"data":{"getPlayerOptionsDeposit":{"options":[{"option":{"id":{"name":"visa","type":"card"},
      "type":"deposit","method":{"type":"card","system":{"type":"psp","name":"Acme"},"name":"visa","Common":"card"}},
      "settings":{"type":"deposit","status":"active","balance":"real","bonus":"none",
      "commission":{"__typename":"PaymentCommissionPercent","type":"percent","percent":3,"minAmount":1.5,"maxAmount":null},
      "minAmount":{"amount":"10","currencyCode":"EUR"},"maxAmount":{"amount":"1000","currencyCode":"EUR"}}}]}}}"""

    val option = GetDepositOptionsQuery().parseJsonResponse(json)
      .dataAssertNoErrors.getPlayerOptionsDeposit.options.single()!!

    val commission = option.settings.commission
    assertEquals("PaymentCommissionPercent", commission.__typename)
    // The amount fragment stays null because the typename names the percent type.
    assertNull(commission.onPaymentCommissionAmount)
    assertEquals(3, commission.onPaymentCommissionPercent?.percent)
    assertEquals(1.5, commission.onPaymentCommissionPercent?.minAmount)
    // The method's "Common" key is read into the property common.
    assertEquals("card", option.option.method.common)
  }

  @Test
  fun transactionHistoryVariablesSkipAbsentAndKeepExplicitNull() {
    // limit is Present(null), while from and offset are not passed at all.
    val variables = variablesOf(
      GetPlayerTransactionQuery(
        statuses = Optional.Present(listOf(TransactionStatus.new_, TransactionStatus.finished)),
        type = Optional.Present(TransactionType.deposit),
        limit = Optional.Present(null),
      )
    )

    // Enums are written by their raw values, so new_ goes out as "new".
    assertEquals(listOf("new", "finished"), variables["statuses"])
    assertEquals("deposit", variables["type"])
    // An explicit null still writes the limit key with a null value.
    assertTrue(variables.containsKey("limit"))
    assertNull(variables["limit"])
    // Arguments that are not passed write no key at all.
    assertFalse(variables.containsKey("from"))
    assertFalse(variables.containsKey("offset"))
  }

  @Test
  @Suppress("UNCHECKED_CAST")
  fun updateProfileVariablesWriteNestedInputs() {
    val variables = variablesOf(
      UpdateProfileMutation(
        ProfileUpdate(
          name = Optional.Present(ProfileUpdateName(first = "Ann", last = "Lee", patronymic = "")),
          phones = Optional.Present(listOf(ProfileUpdatePhone("+380501112233", isPrimary = true))),
        )
      )
    )

    val update = variables["update"] as Map<String, Any?>
    // Only the two fields set as Present appear in the update input.
    assertEquals(setOf("name", "phones"), update.keys)
    val name = update["name"] as Map<String, Any?>
    assertEquals("Ann", name["first"])
    // middle was never given, so its key is missing rather than null.
    assertFalse(name.containsKey("middle"))
    val phone = (update["phones"] as List<Map<String, Any?>>).single()
    assertEquals(true, phone["isPrimary"])
  }
}
