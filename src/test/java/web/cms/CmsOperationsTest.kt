/*
 * Checks the cms schema's generated Apollo operations offline. Tournament prize and payout
 * commission responses are parsed to show that each polymorphic value fills only the fragment its
 * __typename names, while shared fields are read directly. Sign-up and profile update requests are
 * written into a MapJsonWriter, and their whole variables objects are compared with expected maps,
 * so any extra key would fail the test.
 */
package web.cms

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import web.cms.type.CredentialInterfaceInput
import web.cms.type.CredentialsCollectionInterfaceInput
import web.cms.type.PayoutCommissionForSystemInput
import web.cms.type.ProfileDisplayInput
import web.cms.type.SignUpInput
import web.cms.type.TrackerInterfaceInput
import web.cms.type.TrackersInput
import web.cms.type.UpdateProfileInput

class CmsOperationsTest {

  /**
   * Returns the variables object untyped, so a test can compare it whole with assertEquals.
   */
  private fun variables(operation: com.apollographql.apollo3.api.Operation<*>): Any? {
    val writer = MapJsonWriter()
    operation.composeJsonRequest(writer)
    return (writer.root() as Map<*, *>)["variables"]
  }

  @Test
  fun tournamentPrizeReadsOnlyTheFragmentOfItsTypename() {
    // The two prize places use different typenames, with a single prize for rank 1 and a list of
    // monies for rank 2.
    val json = """
      {"data": {"tournamentBySlug": {
        "id": "t1", "slug": "euro", "description": "d", "title": "Euro", "startedAt": "2024-06-01",
        "finishedAt": "2024-07-01", "active": true, "mobileImageId": "img", "texts": [{"type": "rules", "text": "r"}],
        "prize": 1000.0, "participationRequired": false, "participant": null, "participants": [],
        "prizePool": {"totalFund": 1000.0, "places": [
          {"rank": 1, "prize": {"amount": 500.0, "__typename": "TournamentPrizePoolPlaceSinglePrize", "currencyCode": "EUR"}},
          {"rank": 2, "prize": {"__typename": "TournamentPrizePoolPlaceMultiPrize", "monies": [{"amount": "10", "currencyCode": "USD"}]}}
        ]}
      }}}
    """.trimIndent()

    val places = GetTournamentBySlugQuery("euro").parseJsonResponse(json)
      .dataAssertNoErrors.tournamentBySlug!!.prizePool.places

    val single = places[0].prize
    // Delta 0.0 demands the exact double 500.0.
    assertEquals(500.0, single.onTournamentPrizePoolPlaceSinglePrize!!.amount, 0.0)
    assertEquals("EUR", single.onTournamentPrizePoolPlaceSinglePrize!!.currencyCode)
    assertNull(single.onTournamentPrizePoolPlaceMultiPrize)
    val multi = places[1].prize
    // Monies parse into Mony values that compare by content, with the amount kept as the string
    // "10".
    assertEquals(listOf(GetTournamentBySlugQuery.Mony("10", "USD")), multi.onTournamentPrizePoolPlaceMultiPrize!!.monies)
    assertNull(multi.onTournamentPrizePoolPlaceSinglePrize)
  }

  @Test
  fun payoutCommissionClarificationKeepsSharedFieldsAndItsOwnFragment() {
    // The clarification's typename selects the profit tax fragment.
    val json = """
      {"data": {"payoutCommissionForSystem": {"commission": {
        "amount": {"value": "100", "currencyCode": "UAH"},
        "commission": {"currencyCode": "UAH", "value": "18"},
        "clarifications": [{"__typename": "PayoutCommissionClaricationProfitTaxType", "type": "profit_tax",
          "commission": "18", "percent": "18", "totalDeposit": "50", "totalPayout": "0", "currentPayout": "100",
          "taxedAmount": "100", "taxableIncome": "50"}]
      }}}}
    """.trimIndent()

    val commission = PayoutCommissionForSystemQuery(PayoutCommissionForSystemInput("card"))
      .parseJsonResponse(json).dataAssertNoErrors.payoutCommissionForSystem.commission

    // The outer commission holds the amount and an inner commission with its own value.
    assertEquals("18", commission.commission.value)
    val clarification = commission.clarifications.single()
    // type is a shared field, so it is read without going through any fragment.
    assertEquals("profit_tax", clarification.type)
    assertEquals("50", clarification.onPayoutCommissionClaricationProfitTaxType!!.taxableIncome)
    assertNull(clarification.onPayoutCommissionClaricationWagerBalanceType)
    // Neither the wager fragment nor onClarificationImpl is filled for a profit tax typename.
    assertNull(clarification.onClarificationImpl)
  }

  @Test
  fun signUpSendsCredentialsAndTrackersAndLeavesAbsentFieldsOut() {
    // Only credentials, agreement and trackers are given; the other sign-up fields are left
    // absent.
    val mutation = SignUpCMSMutation(
      SignUpInput(
        credentials = CredentialsCollectionInterfaceInput("secret", listOf(CredentialInterfaceInput("email", "a@b.c"))),
        agreement = true,
        trackers = Optional.present(TrackersInput(Optional.present(listOf(TrackerInterfaceInput("ref_code", "R1"))))),
      )
    )

    // The exact map equality proves that absent fields write no keys, and that the nested inputs
    // are written as nested maps.
    assertEquals(
      mapOf("input" to mapOf(
        "credentials" to mapOf("password" to "secret", "credentials" to listOf(mapOf("type" to "email", "value" to "a@b.c"))),
        "agreement" to true,
        "trackers" to mapOf("trackers" to listOf(mapOf("code" to "ref_code", "value" to "R1"))),
      )),
      variables(mutation)
    )
  }

  @Test
  fun profileUpdateSendsOnlyTheDisplayName() {
    // Only display is present in the update input.
    val mutation = UpdateProfileDataMutation(
      Optional.present(UpdateProfileInput(display = Optional.present(ProfileDisplayInput("nick"))))
    )

    // The display name "nick" is written under the key displayName, inside display, inside
    // updateProfile.
    assertEquals(
      mapOf("updateProfile" to mapOf("display" to mapOf("displayName" to "nick"))),
      variables(mutation)
    )
  }
}
