/*
 * Exposes the CMS backend as one suspend call per GraphQL query or mutation, all sent through a
 * single Apollo client that is built on first use. Most calls return the Apollo response
 * unchanged, so callers read its data and errors themselves. A few calls reshape the result:
 * deleting and marking messages drop the response, and joining a bet tournament reduces it to a
 * Boolean. Deposit and payout settings and link requests run inside termsLimit and share one
 * LimitObserver. isValidDomains skips Apollo and makes its own OkHttp request.
 */
package bet.graphql.web.betting.services

import bet.core.enums.WebServiceType
import bet.graphql.web.betting.factory.WebServiceFactory

import bet.graphql.web.utils.LimitObserver
import bet.graphql.web.utils.await
import bet.graphql.web.utils.termsLimit

import com.apollographql.apollo3.api.Optional

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import web.cms.AcceptedTermsMutation
import web.cms.ActivateBonusBalanceMutation
import web.cms.AddParticipantToBetTournamentMutation
import web.cms.AvailableCurrencyQuery
import web.cms.BankIdVerificationStatusQuery
import web.cms.BettingSettingQuery
import web.cms.BonusBalanceNameByTemplateIdQuery
import web.cms.ChangePasswordMutation
import web.cms.CountryByIpQuery
import web.cms.CreateBettingTokenQuery
import web.cms.CreateFirebaseTokenMutation
import web.cms.DeleteMessageMutation
import web.cms.DepositLinkMutation
import web.cms.DepositMethodsQuery
import web.cms.DiaRequestStatusQuery
import web.cms.DocumentCreateMutation
import web.cms.FeatureFlagsQuery
import web.cms.GetBonusProgramByIdQuery
import web.cms.GetCurrencyQuery
import web.cms.GetDiaAuthorizationLinkQuery
import web.cms.GetDiaSharingLinkQuery
import web.cms.GetDocumentParametersQuery
import web.cms.GetDocumentsStatusQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetFreespinsQuery
import web.cms.GetKeyValueQuery
import web.cms.GetKycVerifiedStatusQuery
import web.cms.GetMessageCountQuery
import web.cms.GetMessagesQuery
import web.cms.GetPaymentHistoryQuery
import web.cms.GetPaymentHistoryWithOffsetQuery
import web.cms.GetProfileDataQuery
import web.cms.GetRequiredDocumentListQuery
import web.cms.GetTournamentByFiltersQuery
import web.cms.GetTournamentBySlugQuery
import web.cms.GetTournamentParticipantCountQuery
import web.cms.GetUploadedFilesInfoQuery
import web.cms.GetUserLimitsQuery
import web.cms.GetWidgetByNameQuery
import web.cms.IsFeatureAvailableQuery
import web.cms.KycSetStatusProcessingMutation
import web.cms.MarkMessageAsReadedQuery
import web.cms.PageTermsQuery
import web.cms.PayoutCommissionForSystemQuery
import web.cms.PayoutLinkMutation
import web.cms.PayoutMethodTypeQuery
import web.cms.PayoutMethodsQuery
import web.cms.PlayerBalanceCmsQuery
import web.cms.RelevantCurrencyQuery
import web.cms.ResetPasswordMutation
import web.cms.SetUserLimitMutation
import web.cms.SocialNetworksQuery
import web.cms.StartBankIdVerificationQuery
import web.cms.TeamRaceTournamentAddParticipantMutation
import web.cms.TeamRaceTournamentInfoQuery
import web.cms.TeamRaceTournamentParticipantsQuery
import web.cms.TeamRaceTournamentRoundsInfoQuery
import web.cms.TermsAndConditionsQuery
import web.cms.UpdateLocaleMutation
import web.cms.UpdateProfileDataMutation
import web.cms.type.AcceptTermsInput
import web.cms.type.ActivateBonusBalanceInput
import web.cms.type.ChangePasswordInput
import web.cms.type.DepositLinkInput
import web.cms.type.DocumentCreateInputTypeInput
import web.cms.type.KycaidVerificationTypeEnum
import web.cms.type.MobileCreateFirebaseTokenInput
import web.cms.type.PaymentMethodTypeEnum
import web.cms.type.PayoutCommissionForSystemInput
import web.cms.type.PayoutLinkInput
import web.cms.type.PlayerLimitsInput
import web.cms.type.RedirectUrlsInput
import web.cms.type.RequiredDocumentUploadedInput
import web.cms.type.TeamRaceSortTypeEnum
import web.cms.type.TournamentParticipantsInput
import web.cms.type.TournamentRoundInfoInput
import web.cms.type.TournamentRoundsInfoInput
import web.cms.type.TournamentRoundsJoinInput
import web.cms.type.UpdateProfileInput

/**
 * The factory is not stored as a property; it is captured by the apolloClient lazy initializer, so
 * it is used only when the first GraphQL call runs.
 */
class GGWebCmsService(factory: WebServiceFactory) {

    /**
     * Public and lazily created, this one instance is passed to termsLimit by getDepositSettings,
     * getPayoutSettings, getDepositLink and getPayoutLink, so all four report to the same
     * observer.
     */
    val limitObserver by lazy { LimitObserver()}

    /**
     * The client is built with the CMS service type on first access. Kotlin's default lazy is
     * synchronized, so concurrent first calls still share one client.
     */
    private val apolloClient by lazy { factory.initApollo(WebServiceType.CMS)}

    companion object {
        val TAG = GGWebCmsService::class.simpleName
    }

    suspend fun getSocialNetworks() = apolloClient.query(SocialNetworksQuery()).execute()

    suspend fun getAvailableCurrency() = apolloClient.query(AvailableCurrencyQuery()).execute()

    suspend fun getRelevantCurrency() = apolloClient.query(RelevantCurrencyQuery()).execute()

    /**
     * Sends the same BettingSettingQuery as getBettingSettings, so both return the same kind of
     * response.
     */
    suspend fun getSportsList() = apolloClient.query(BettingSettingQuery()).execute()

    suspend fun getTermsAndCondition() = apolloClient.query(TermsAndConditionsQuery()).execute()

    suspend fun acceptedTermsAndCondition(input: AcceptTermsInput) = apolloClient.mutation(AcceptedTermsMutation(input)).execute()

    /**
     * The plain system name is wrapped in the input object the query expects.
     */
    suspend fun getPayoutCommissionForSystem(systemName: String) = apolloClient.query(PayoutCommissionForSystemQuery(input = PayoutCommissionForSystemInput(systemName))).execute()

    suspend fun getPlayerBalanceCms() = apolloClient.query(PlayerBalanceCmsQuery()).execute()

    suspend fun isAvailableFeature(name: String) = apolloClient.query(IsFeatureAvailableQuery(name)).execute()

    suspend fun countryByIp() = apolloClient.query(CountryByIpQuery()).execute()

    // slugId is the slug of the requested page
    suspend fun getPage(slugId: String) = apolloClient.query(PageTermsQuery(listOf(slugId))).execute()

    suspend fun getBettingSettings() = apolloClient.query(BettingSettingQuery()).execute()

    suspend fun getWithdrawalMethods() = apolloClient.query(PayoutMethodTypeQuery()).execute()

    /**
     * presentIfNotNull always yields Present for these non-null arguments, so all three values are
     * sent. For example, isRead=false filters for unread messages rather than leaving the filter
     * out.
     */
    suspend fun getNotificationMessages(isRead: Boolean, limit: Int, offset: Int) =
        apolloClient.query(GetMessagesQuery(Optional.presentIfNotNull(isRead), Optional.presentIfNotNull(limit), Optional.presentIfNotNull(offset))).execute()

    /**
     * The response is dropped, so the caller gets Unit and cannot see data or GraphQL errors.
     * Exceptions thrown by execute still reach the caller.
     */
    suspend fun deleteNotificationMessage(messageId: String) {
          apolloClient.mutation(DeleteMessageMutation(messageId)).execute()
    }

    /**
     * This is a query operation, not a mutation, so it goes through apolloClient.query. As with
     * delete, the response is dropped.
     */
    suspend fun markAsReadedNotificationMessage(messageId: String) {
          apolloClient.query(MarkMessageAsReadedQuery(messageId)).execute()
    }

    suspend fun getNotificationMessageCount() = apolloClient.query(GetMessageCountQuery()).execute()

    /**
     * The positional order id, groupName, active must match the ActivateBonusBalanceInput
     * constructor.
     */
    suspend fun activateBonusBalance(id: Int, groupName: String, active: Boolean) =
        apolloClient.mutation(ActivateBonusBalanceMutation(ActivateBonusBalanceInput(id,groupName, active))).execute()

    suspend fun getDocumentStatus() = apolloClient.query(GetDocumentsStatusQuery()).execute()

    suspend fun getFilesHistory() = apolloClient.query(GetFilesHistoryQuery()).execute()

    suspend fun getKycVerifiedStatus() = apolloClient.query(GetKycVerifiedStatusQuery()).execute()

    suspend fun getDocumentParameters() = apolloClient.query(GetDocumentParametersQuery()).execute()

    suspend fun getRequiredDocumentList() = apolloClient.query(GetRequiredDocumentListQuery()).execute()

    suspend fun getUploadedFilesInfo() = apolloClient.query(GetUploadedFilesInfoQuery()).execute()

    suspend fun uploadDocument(file: DocumentCreateInputTypeInput) = apolloClient.mutation(DocumentCreateMutation(file)).execute()

    /**
     * Passes the list of uploaded-document entries as is. An empty list is still sent.
     */
    suspend fun kycSetStatusProcessing(uploadDocuments: List<RequiredDocumentUploadedInput>) = apolloClient.mutation(KycSetStatusProcessingMutation(uploadDocuments)).execute()

    /**
     * Shares StartBankIdVerificationQuery with startKycaidManualVerification. Only the
     * verification type differs: BANK_ID here, FORM_URL there.
     */
    suspend fun startBankIdVerification(redirectPath: String) = apolloClient.query(StartBankIdVerificationQuery(redirectPath, KycaidVerificationTypeEnum.BANK_ID)).execute()

    suspend fun getDiaAuthorizationLink() = apolloClient.query(GetDiaAuthorizationLinkQuery()).execute()

    /**
     * requestId identifies the Dia request being polled. getDiaSharingLink takes the same kind of
     * id.
     */
    suspend fun diaRequestStatus(requestId: String) = apolloClient.query(DiaRequestStatusQuery(requestId)).execute()

    suspend fun getDiaSharingLink(requestId: String) = apolloClient.query(GetDiaSharingLinkQuery(requestId)).execute()

    suspend fun startKycaidManualVerification(redirectPath: String) = apolloClient.query(StartBankIdVerificationQuery(redirectPath, KycaidVerificationTypeEnum.FORM_URL)).execute()

    suspend fun bankIdVerificationStatus() = apolloClient.query(BankIdVerificationStatusQuery()).execute()

    /**
     * Both defaults are non-null, so both filters are always sent. A bare call asks for active
     * tournaments of type "betting".
     */
    suspend fun getTournamentsByFilters(isActive: Boolean = true, types: List<String> = listOf("betting")) =
        apolloClient.query(GetTournamentByFiltersQuery(Optional.presentIfNotNull(isActive), Optional.presentIfNotNull(types))).execute()

    suspend fun getTournamentsBySlug(slug: String) = apolloClient.query(GetTournamentBySlugQuery(slug)).execute()

    suspend fun getTournamentsParticipantCount(id: String) = apolloClient.query(GetTournamentParticipantCountQuery(id)).execute()

    /**
     * Returns true when the response has a data payload and false when data is null, for example
     * when the server answers only with errors. Network exceptions from execute are not caught.
     */
    suspend fun addParticipantToBetTournament(tournamentId: String) = apolloClient.mutation(AddParticipantToBetTournamentMutation(tournamentId)).execute().data != null

    suspend fun getKeyValue(name: String) = apolloClient.query(GetKeyValueQuery(name)).execute()

    suspend fun getProfile() = apolloClient.query(GetProfileDataQuery()).execute()

    /**
     * The profile input is non-null, so it is always sent as Present.
     */
    suspend fun updateProfileData(profileInput: UpdateProfileInput) =
        apolloClient.mutation(UpdateProfileDataMutation(Optional.presentIfNotNull(profileInput))).execute()

    // checks whether the site answers with a successful status
    suspend fun isValidDomains(url: String): Boolean {
        // A local copy lets the scheme be added without reassigning the parameter.
        var urlValue = url
        if(!urlValue.startsWith("http")) urlValue = "https://$urlValue"

        // Request.Builder.url throws for a string it cannot parse. This line is outside the try,
        // so that exception goes to the caller instead of producing false.
        val request = Request.Builder().url(urlValue).build()
        // A new client is built for each check, with a 10 s connect timeout and 15 s read and
        // write timeouts. It is independent of the Apollo client's settings.
        val okHttpClient = OkHttpClient().newBuilder().connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        // isSuccessful is true only for HTTP codes 200–299. Redirects that OkHttp follows count by
        // their final code. Any exception from the call, such as a timeout, DNS failure or refused
        // connection, yields false.
        return try {
            val response = okHttpClient.build().newCall(request).await()
            response.isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Both filters default to null, and presentIfNotNull turns null into Absent, so a bare call
     * sends neither filter.
     */
    suspend fun getPaymentHistory(statuses: List<String>? = null, type: PaymentMethodTypeEnum? = null) =
        apolloClient.query(GetPaymentHistoryQuery(Optional.presentIfNotNull(statuses), Optional.presentIfNotNull(type))).execute()

    suspend fun getFeatureFlags() = apolloClient.query(FeatureFlagsQuery()).execute()

    suspend fun getFreeSpins() = apolloClient.query(GetFreespinsQuery())
            .execute()

    /**
     * The query runs inside termsLimit with the shared observer. The return type is whatever
     * termsLimit returns for this block.
     */
    suspend fun getDepositSettings() = termsLimit(limitObserver) {
                apolloClient.query(DepositMethodsQuery()).execute()
        }

    suspend fun getPayoutSettings() = termsLimit(limitObserver) {
                apolloClient.query(PayoutMethodsQuery()).execute()
        }


    /**
     * Every argument is non-null, so currencyCode and all four redirect URLs are always Present.
     * The field after currency is always Absent. The call runs under termsLimit with the same
     * observer as the other payment calls.
     */
    suspend fun getDepositLink(paymentMethodId: String, amount: Double, currencyCode: String,
                               redirectBackUrl: String, redirectSuccessUrl: String, redirectProgressUrl: String, redirectFailUrl: String) = termsLimit(limitObserver) {
           apolloClient.mutation(DepositLinkMutation(DepositLinkInput(paymentMethodId, amount,
               Optional.presentIfNotNull(currencyCode),
               Optional.Absent,
               Optional.presentIfNotNull(RedirectUrlsInput(Optional.presentIfNotNull(redirectBackUrl),
                   Optional.presentIfNotNull(redirectSuccessUrl),
                   Optional.presentIfNotNull(redirectProgressUrl),
                   Optional.presentIfNotNull(redirectFailUrl)))))).execute()
        }

    /**
     * This is the payout counterpart of getDepositLink. It uses the same termsLimit wrapper and
     * shared observer, but the URLs and the card number are optional here.
     */
    suspend fun getPayoutLink(paymentMethodId: String,
                              amount: Double,
                              cardNumber: String?,
                              currencyCode: String,
                              redirectBackUrl: String? = null,
                              redirectSuccessUrl: String? = null,
                              redirectProgressUrl: String? = null,
                              redirectFailUrl: String? = null) = termsLimit(limitObserver) {
        // The optional fields before and after currencyCode are always Absent; cardNumber is sent
        // when given. The redirect URLs default to null; presentIfNotNull turns a null into
        // Absent, so an omitted URL is not sent. The RedirectUrlsInput wrapper itself is always
        // present, even when all four URLs are absent.
        apolloClient.mutation(PayoutLinkMutation(PayoutLinkInput(paymentMethodId, amount,Optional.Absent,
            Optional.presentIfNotNull(currencyCode),
            Optional.Absent,
            Optional.Absent,
            Optional.presentIfNotNull(cardNumber),
            Optional.presentIfNotNull(RedirectUrlsInput(
                Optional.presentIfNotNull(redirectBackUrl),
                Optional.presentIfNotNull(redirectSuccessUrl),
                Optional.presentIfNotNull(redirectProgressUrl),
                Optional.presentIfNotNull(redirectFailUrl)))))).execute()
    }

    suspend fun getCurrency() = apolloClient.query(GetCurrencyQuery()).execute()

    /**
     * This looks up a single template id.
     */
    suspend fun getBonusNameFromTemplateId(templateId: String) =
        apolloClient.query(BonusBalanceNameByTemplateIdQuery(
            templateIds = Optional.presentIfNotNull(listOf(templateId))
        )).execute()

    suspend fun getWidgetByName(name: String) = apolloClient.query(GetWidgetByNameQuery(name)).execute()

    /**
     * This overload is chosen when limit and offset are given. Its statuses default is an empty
     * list, not null, so an empty list is sent. In the other overload the null default leaves the
     * filter out.
     */
    suspend fun getPaymentHistory(limit: Int,offset: Int, statuses: List<String> = emptyList(), type: PaymentMethodTypeEnum? = null) =
        apolloClient.query(GetPaymentHistoryWithOffsetQuery(Optional.presentIfNotNull(limit), Optional.presentIfNotNull(offset), Optional.presentIfNotNull(statuses), Optional.presentIfNotNull(type))).execute()

    suspend fun getBonusProgramById(id: String) = apolloClient.query(GetBonusProgramByIdQuery(id)).execute()

    suspend fun getUserLimit() = apolloClient.query(GetUserLimitsQuery()).execute()

    /**
     * PlayerLimitsInput receives interval before period, the reverse of this method's parameter
     * order. A null period, interval or money is sent as Absent; type is always sent.
     */
    suspend fun setUserLimits(type: String, period: String?, interval: String?, money: Double?) =
        apolloClient.mutation(SetUserLimitMutation(PlayerLimitsInput(type, Optional.presentIfNotNull(interval),
            Optional.presentIfNotNull(period), Optional.presentIfNotNull(money)))).execute()

    /**
     * The tournament id and the last flag are passed straight into TournamentParticipantsInput.
     */
    suspend fun getTeamRaceTournamentParticipants(tournamentId: String, last: Boolean) = apolloClient.query(TeamRaceTournamentParticipantsQuery(TournamentParticipantsInput(
        tournamentId, last
    ))).execute()

    /**
     * Round info and rounds info both request the current round (previous/last = false) with POINTS
     * ordering.
     */
    suspend fun getTeamRaceTournamentRoundInfo(tournamentId: String, roundId: String) = apolloClient.query(TeamRaceTournamentInfoQuery(TournamentRoundInfoInput(tournamentId, roundId, previous = false, TeamRaceSortTypeEnum.POINTS))).execute()

    suspend fun getTeamRaceTournamentRoundsInfo(tournamentId: String) = apolloClient.query(TeamRaceTournamentRoundsInfoQuery(TournamentRoundsInfoInput(tournamentId, last = false, TeamRaceSortTypeEnum.POINTS))).execute()

    /**
     * The tournament, round and team ids go positionally into TournamentRoundsJoinInput, so they
     * must follow that constructor's order.
     */
    suspend fun teamRaceTournamentAddParticipant(tournamentId: String, roundId: String, teamId: String) = apolloClient.mutation(TeamRaceTournamentAddParticipantMutation(TournamentRoundsJoinInput(tournamentId, roundId, teamId))).execute()

    /**
     * The registration token comes before the device id in the input, the reverse of this method's
     * parameters. appName is always sent as Present.
     */
    suspend fun sendFirebaseTokenToServer(deviceID: String, registrationToken: String, userAgent: String, appName: String) =
        apolloClient.mutation(CreateFirebaseTokenMutation(MobileCreateFirebaseTokenInput(registrationToken, deviceID, userAgent, appName = Optional.Present(appName)))).execute()

    suspend fun createBettingToken() = apolloClient.query(CreateBettingTokenQuery()).execute()

    /**
     * The new password fills both password fields of ChangePasswordInput, and no old password is
     * given. The request goes through ResetPasswordMutation.
     */
    suspend fun resetPassword(newPassword: String) = apolloClient.mutation(ResetPasswordMutation(ChangePasswordInput(newPassword, newPassword))).execute()

    /**
     * The new password is sent twice, once per password field, and the old password goes in the
     * third slot. It is non-null, so it is always Present.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String) =
        apolloClient.mutation(ChangePasswordMutation(ChangePasswordInput(newPassword, newPassword,Optional.presentIfNotNull(oldPassword)))).execute()

    /**
     * The locale string is sent to the server exactly as given.
     */
    suspend fun updateLocale(locale: String) = apolloClient.mutation(UpdateLocaleMutation(locale)).execute()
}
