/*
 * Builds the deposit or withdrawal screen state as one flow from locale updates, auth state, a
 * retry toggle, currency, user input, payment methods, the current sub-state and card-brand flags,
 * and sends payment-link and withdrawal requests. Mutable state flows hold the amount and card
 * text, the chosen method id and the sub-state. The input methods write to them, and getDataFlow
 * rebuilds a DepositPayoutState.Data on every change. getPaymentLink and sendWithdraw take a Data
 * from that flow, call the repository, and report back through changeSubState or one-shot events
 * on sideEffect.
 */
package bet.domains.interactors.deposit

import bet.R
import bet.core.errors.ErrorProcess
import bet.core.errors.errorProcess
import bet.core_models.balance.EBalanceBonusGroup
import bet.core_models.auth.EUserState
import bet.core_models.bets.ESaggestingItem
import bet.core_models.bets.SuggestingItem
import bet.data.model.payment.PaymentSetting
import bet.data.repositories.deposit.IDepositPayoutRepository
import bet.data.repositories.init_service.InitService
import bet.domains.interactors.userBalanceDataContainer
import bet.payment.enums.EPaymentType
import bet.source.auth.AuthStateManager
import bet.source.result.BaseResult
import bet.ui.side_effect.DepositPayoutSideEffect
import bet.ui.state.DepositPayoutState
import bet.ui.state.PaymentSubState
import bet.ui.state.PaymentSubStateType
import bet.ui.state.UserBalanceState
import bet.utils.checkCardByLuhnAlgorithm
import bet.utils.removeEndZero

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * When blocked is true, getDataFlow's first authorised emission is a BLOCKED status and the flag
 * is cleared. Any later upstream emission, such as a retry, then builds the full state.
 */
class DepositPayoutInteractor(
    private val type: EPaymentType,
    private var blocked: Boolean,
    private val depositPayoutRepository: IDepositPayoutRepository
) : IDepositPayoutInteractor {

    companion object {
        /**
         * The first range is checked against the first four card digits, the second against the
         * first two digits, and VISA against the first digit.
         */
        val MASTERCARD_RANGE_1 = (2221..2720)
        val MASTERCARD_RANGE_2 = (51..55)
        private const val VISA = 4
    }

    /**
     * Created with no replay or buffer, so emit suspends until every current collector takes the
     * event, and events sent with no collector are lost.
     */
    override val sideEffect: MutableSharedFlow<DepositPayoutSideEffect> =
        MutableSharedFlow()

    /**
     * Only the flips matter: a StateFlow skips equal values, so toggling guarantees that combine
     * in getDataFlow runs again on each retry.
     */
    private val retry = MutableStateFlow(false)
    private val paymentState = MutableStateFlow<PaymentSubState>(PaymentSubState.InputAmount)
    /**
     * Pair of the amount text (first) and the card number text (second). The amount starts as "0"
     * and the card as empty.
     */
    private val inputData = MutableStateFlow("0" to "")

    /**
     * Stays null until clickPaymentMethod runs, and getPaymentMethodsFlow then falls back to
     * another id.
     */
    private val selectedMethod = MutableStateFlow<String?>(null)

    /**
     * Packs the three repository flags into one value, so the outer combine in getDataFlow takes
     * five sources.
     */
    private data class Message(
        val messageState: Boolean,
        val visaVisible: Boolean,
        val mastercardVisible: Boolean
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun getDataFlow(): Flow<DepositPayoutState> {
        // Every locale, auth or retry emission resets the sub-state to InputAmount before the auth
        // state passes on. flatMapLatest cancels the previous inner flow each time.
        return combine(
            InitService.localeUpdate,
            AuthStateManager.authState,
            retry
        ) { _, authState, _ ->
            paymentState.value = PaymentSubState.InputAmount

            authState
        }.flatMapLatest { auth ->
            when {
                // Unauthenticated users get only UnAuth, and no repository flows are subscribed.
                auth.currentState == EUserState.NO_AUTH -> flowOf(DepositPayoutState.UnAuth)
                blocked -> {
                    blocked = false
                    flow {
                        emit(
                            DepositPayoutState.Data(
                                type = type,
                                paymentState = PaymentSubState.PaymentStatus(
                                    type = PaymentSubStateType.BLOCKED
                                )
                            )
                        )
                    }
                }

                else -> {
                    // Each new inner flow, started after a locale, auth or retry change, calls the
                    // repository for fresh flows.
                    val currencyFlow = depositPayoutRepository.getCurrentCurrencyFlow()

                    combine(
                        currencyFlow,
                        inputData,
                        getPaymentMethodsFlow(type),
                        paymentState,
                        combine(
                            depositPayoutRepository.getMessageState(type),
                            depositPayoutRepository.getVisaState(),
                            depositPayoutRepository.getMasterCardState(),
                            ::Message
                        )
                    ) { currencyCode, input, methods, state, payment ->
                        val minMaxAmount = when (methods.first) {
                            is BaseResult.Success -> (methods.first as BaseResult.Success<List<PaymentSetting>?>).data
                            is BaseResult.Error -> null
                        }
                        // When non-null, this replaces the stored paymentState in the emitted
                        // Data. Otherwise the stored value is used.
                        var paymentSubState: PaymentSubState.PaymentStatus? = null

                        var paymentSetting: PaymentSetting? = null
                        // Marks as selected only the setting whose id equals the id resolved by
                        // getPaymentMethodsFlow.
                        val settings = minMaxAmount?.map {
                            it.copy(
                                isSelected = it.id == methods.second
                            )
                        }
                        when (methods.first) {
                            is BaseResult.Success -> {
                                val list =
                                    (methods.first as BaseResult.Success<List<PaymentSetting>?>).data
                                when (type) {
                                    EPaymentType.DEPOSIT -> {
                                        // A deposit uses the resolved method, so paymentSetting is
                                        // null if no id matches.
                                        paymentSetting = list?.firstOrNull { it.id == methods.second }
                                    }

                                    // A withdrawal always takes the first setting and checks its
                                    // limits.
                                    EPaymentType.WITHDRAWAL -> {
                                        paymentSetting = list?.firstOrNull()
                                        // Missing or unparsable limits become 0.0. For example,
                                        // min "100" and max "50" give 100.0 > 50.0, which is a
                                        // MIN_AMOUNT_ERROR, while two missing limits give 0.0 >
                                        // 0.0, which is false.
                                        val minAmount = paymentSetting?.minAmount?.toDoubleOrNull() ?: 0.0
                                        val maxAmount = paymentSetting?.maxAmount?.toDoubleOrNull() ?: 0.0
                                        if (minAmount > maxAmount) {
                                            // Takes the first balance emission each time this
                                            // runs. If it is not BalanceData or has no OTHER bonus
                                            // group, bonusBalance is null and its toString gives
                                            // "null".
                                            val bonusBalance = (userBalanceDataContainer.firstOrNull() as? UserBalanceState.BalanceData)
                                                ?.balance
                                                ?.bonusesBalances
                                                ?.firstOrNull { it.group == EBalanceBonusGroup.OTHER }
                                                ?.balance

                                            paymentSubState = PaymentSubState.PaymentStatus(
                                                balance = bonusBalance.toString(),
                                                availablePayout = paymentSetting?.maxAmount,
                                                minPayout = paymentSetting?.minAmount,
                                                currencyCode = currencyCode,
                                                type = PaymentSubStateType.MIN_AMOUNT_ERROR
                                            )
                                        } else
                                            paymentSubState = null
                                    }
                                }
                            }

                            is BaseResult.Error -> {

                                // All three blocking errors lead to a BLOCKED status with default
                                // deposit settings, so the min, max and suggester values still
                                // come from a setting.
                                when ((methods.first as BaseResult.Error).exception.errorProcess) {
                                    is ErrorProcess.DepositBlocked -> {
                                        paymentSubState = PaymentSubState.PaymentStatus(
                                            type = PaymentSubStateType.BLOCKED
                                        )
                                        paymentSetting = PaymentSetting.defaultDepositSettings
                                    }

                                    ErrorProcess.BlockedLudomania -> {
                                        paymentSubState = PaymentSubState.PaymentStatus(
                                            type = PaymentSubStateType.BLOCKED
                                        )
                                        paymentSetting = PaymentSetting.defaultDepositSettings
                                    }

                                    ErrorProcess.PayoutBlocked -> {
                                        paymentSubState = PaymentSubState.PaymentStatus(
                                            type = PaymentSubStateType.BLOCKED
                                        )
                                        paymentSetting = PaymentSetting.defaultDepositSettings
                                    }

                                    else -> {
                                        // Other errors keep the stored sub-state. A withdrawal
                                        // also emits MinMaxError, which suspends this transform
                                        // until collectors receive it.
                                        when (type) {
                                            EPaymentType.DEPOSIT -> {}
                                            EPaymentType.WITHDRAWAL -> {
                                                sideEffect.emit(
                                                    DepositPayoutSideEffect.MinMaxError(
                                                        type
                                                    )
                                                )
                                            }
                                        }
                                        paymentSetting = PaymentSetting.defaultDepositSettings
                                    }
                                }
                            }
                        }

                        // Marks the suggester whose value equals the parsed amount. For example,
                        // "500" parses to 500.0 and matches, while "500,5" fails to parse, so
                        // nothing is selected.
                        val suggesters = paymentSetting?.suggesters?.map {
                            if (it.value == input.first.toDoubleOrNull()) it.copy(isSelected = true) else it
                        }
                        // If the typed amount used a comma, dots in the cleaned amount are turned
                        // back into commas for display.
                        val isContainComma = input.first.contains(",")

                        // Card brand is detected by the leading digits of the card number
                        val firstFour =
                            if (input.second.length > 3) input.second.substring(0..3)
                                .toInt() else 0
                        // For example, card "5412…" gives firstFour 5412, firstTwo 54 and
                        // firstIndex 5. Only 54 falls in a Mastercard range, so the card counts as
                        // Mastercard.
                        val firstTwo =
                            if (input.second.length > 1) input.second.substring(0..1)
                                .toInt() else 0
                        val firstIndex = if (input.second.isNotEmpty()) input.second.substring(
                            0..0
                        ).toInt() else 0
                        // The Luhn check runs only at exactly 16 characters. Shorter input leaves
                        // checkCard null and skips that error.
                        val visa = input.second.length == 16
                        val checkCard = if (visa) input.second.checkCardByLuhnAlgorithm() else null

                        val isMasterCardS1 = MASTERCARD_RANGE_1.contains(firstFour)
                        val isMasterCardS2 = MASTERCARD_RANGE_2.contains(firstTwo)
                        val isVisa = firstIndex == VISA

                        // The first matching branch wins. For example, "3712" gives card not
                        // supported. "4111" with visaVisible false passes the brand check, skips
                        // Luhn because it has four characters, and gives check card number.
                        val error = when {
                            methods.first is BaseResult.Error -> R.string.error_unknown
                            input.second.length > 3 && !isMasterCardS1 && !isMasterCardS2 && !isVisa -> R.string.payout__card_not_supported
                            checkCard != null && !checkCard -> R.string.payout__check_card_number
                            isVisa && !payment.visaVisible -> R.string.payout__check_card_number
                            isMasterCardS1 && !payment.mastercardVisible -> R.string.payout__check_card_number
                            isMasterCardS2 && !payment.mastercardVisible -> R.string.payout__check_card_number
                            else -> null
                        }
                        // Fallbacks for empty data are currency "UAH", limits "0" and empty lists
                        // for suggesters and methods.
                        val amount = input.first.removeEndZero()
                        DepositPayoutState.Data(
                            type = type,
                            amount = if (isContainComma) amount.replace(
                                ".",
                                ","
                            ) else amount,
                            currencyCode = currencyCode ?: "UAH",
                            minAmount = paymentSetting?.minAmount ?: "0",
                            maxAmount = paymentSetting?.maxAmount ?: "0",
                            suggesters = suggesters ?: emptyList(),
                            paymentState = paymentSubState ?: state,
                            cardData = input.second,
                            isVisa = isVisa,
                            isMastercard = isMasterCardS1 || isMasterCardS2,
                            message = payment.messageState,
                            visaVisible = payment.visaVisible,
                            masterCardVisible = payment.mastercardVisible,
                            paymentMethods = settings ?: emptyList(),
                            cardErrorMessageId = error,
                            selectedMethodId = methods.second
                        )

                    }
                }
            }
        }
    }

    /**
     * Without a selected method no request is made. The amount is passed through removeEndZero
     * before it is sent.
     */
    override suspend fun getPaymentLink(state: DepositPayoutState.Data) {
        if (state.selectedMethodId == null)
            return
        when (val result = depositPayoutRepository.getPaymentLink(
            state.selectedMethodId,
            state.type,
            state.amount.removeEndZero(),
            state.currencyCode
        )) {
            is BaseResult.Error -> {
                // Deposit-blocked and ludomania errors show BLOCKED. Every other error, including
                // PayoutBlocked, shows ERROR.
                when (result.exception.errorProcess) {
                    is ErrorProcess.DepositBlocked -> changeSubState(
                        PaymentSubState.PaymentStatus(
                            type = PaymentSubStateType.BLOCKED
                        )
                    )
                    ErrorProcess.BlockedLudomania -> changeSubState(
                        PaymentSubState.PaymentStatus(
                            type = PaymentSubStateType.BLOCKED
                        )
                    )
                    else -> {
                        changeSubState(
                            state = PaymentSubState.PaymentStatus(
                                type = PaymentSubStateType.ERROR
                            )
                        )
                    }
                }

            }

            is BaseResult.Success -> {
                // The link is emitted before the sub-state resets, and a null link becomes an
                // empty string.
                sideEffect.emit(
                    DepositPayoutSideEffect.PaymentLink(
                        result.data.orEmpty()
                    )
                )
                // Going back to InputAmount lets the screen take a new amount after the link is
                // handed off.
                changeSubState(state = PaymentSubState.InputAmount)
            }
        }
    }

    /**
     * The method id is saved only when a SUCCESS status comes with a non-null id. Every other call
     * only updates paymentState, which getDataFlow picks up.
     */
    override suspend fun changeSubState(state: PaymentSubState, methodId: String?) {
        paymentState.value = state

        if (state is PaymentSubState.PaymentStatus
            && state.type == PaymentSubStateType.SUCCESS
            && methodId != null
        ) depositPayoutRepository.saveDepositMethod(methodId)
    }

    /**
     * Each successful result becomes its data, and each error becomes null, so collectors see null
     * on failure rather than an exception.
     */
    override suspend fun subscribeTransactionChanged(): Flow<String?> {
        return depositPayoutRepository.subscribeTransactionChanged().map { data ->
            data.mapToData({ it }, { null })
        }
    }

    override fun retry() {
        // The Boolean value means nothing, and only the change triggers the rebuild.
        retry.update { !it }
    }

    override fun amountChanged(amount: String) {
        // Copying keeps the card text while replacing the amount. cardChanged below does the same
        // the other way round.
        inputData.value = inputData.value.copy(first = amount)
    }

    override fun cardChanged(card: String) {
        inputData.value = inputData.value.copy(second = card)
    }

    /**
     * Picking a method also clears any status screen back to amount input.
     */
    override fun clickPaymentMethod(paymentSetting: PaymentSetting) {
        selectedMethod.value = paymentSetting.id
        paymentState.value = PaymentSubState.InputAmount
    }

    override suspend fun applyError(e: ErrorProcess) {
        sideEffect.emit(DepositPayoutSideEffect.ShowError(e))
    }

    /**
     * Unlike getPaymentLink, the amount is sent as stored, without removeEndZero, together with
     * the card number entered.
     */
    override suspend fun sendWithdraw(state: DepositPayoutState.Data) {
        if (state.selectedMethodId == null)
            return
        when (val result = depositPayoutRepository.sendWithdrawData(
            paymentMethodId = state.selectedMethodId,
            amount = state.amount,
            currencyCode = state.currencyCode,
            cardNumber = state.cardData
        )) {
            is BaseResult.Error -> {
                changeSubState(
                    state = PaymentSubState.PaymentStatus(
                        type = when (result.exception.errorProcess) {
                            // PayoutBlocked, DepositBlocked and BlockedLudomania all show BLOCKED,
                            // and every other error shows ERROR.
                            ErrorProcess.PayoutBlocked -> PaymentSubStateType.BLOCKED
                            ErrorProcess.DepositBlocked -> PaymentSubStateType.BLOCKED
                            ErrorProcess.BlockedLudomania -> PaymentSubStateType.BLOCKED
                            else -> PaymentSubStateType.ERROR
                        }
                    )
                )
            }

            is BaseResult.Success -> {
                // A successful withdrawal shows SUCCESS_PAYOUT. That is not SUCCESS, so
                // changeSubState saves no method.
                changeSubState(
                    state = PaymentSubState.PaymentStatus(
                        type = PaymentSubStateType.SUCCESS_PAYOUT
                    )
                )
            }
        }
    }

    /**
     * Emits one fixed list of four amounts, 300, 500, 700 and 1000, with none selected, and then
     * completes.
     */
    private suspend fun getSuggestersFlow(): Flow<List<SuggestingItem>> {
        return flow {
            emit(
                listOf(
                    SuggestingItem(300.0, ESaggestingItem.VALUE, isSelected = false),
                    SuggestingItem(500.0, ESaggestingItem.VALUE, isSelected = false),
                    SuggestingItem(700.0, ESaggestingItem.VALUE, isSelected = false),
                    SuggestingItem(1000.0, ESaggestingItem.VALUE, isSelected = false)
                )
            )
        }
    }

    /**
     * Pairs the raw settings result with a resolved method id, and updates when the settings, the
     * user's pick or the last-used id change.
     */
    private fun getPaymentMethodsFlow(type: EPaymentType) = combine(
        depositPayoutRepository
            .getPaymentSettingFlow(type),
        selectedMethod,
        depositPayoutRepository.getLastUsedPaymentMethod()

    ) { result, selected, lastId ->
        val data = if (result is BaseResult.Success) result.data else null

        // The last-used id counts only if it is still in the current list. For example, lastId "7"
        // with no setting "7" gives null.
        val lastUsedId = if (lastId == null || data == null) null
        else data.firstOrNull { it.id == lastId }?.id

        val selectedMethod = when (type) {
            EPaymentType.DEPOSIT -> {
                // Deposit order is the user's pick, then the last-used id, then the first setting.
                // Any of these can be null if data is null or empty.
                selected ?: lastUsedId ?: data?.firstOrNull()?.id
            }

            EPaymentType.WITHDRAWAL -> {
                // Withdrawal always resolves to the first setting, whatever the user picked.
                data?.firstOrNull()?.id
            }
        }

        result to selectedMethod
    }
}
