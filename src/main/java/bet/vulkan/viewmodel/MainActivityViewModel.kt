/*
 * Connects the main screen to the betting reducer, auth, KYC verification, limits, favorites,
 * refund and settings sources, and republishes their results as LiveData and coroutine flows.
 * Construction starts long-lived collectors in viewModelScope: init data loading, app language,
 * favorite count, coupon state, user state and verification status. UI actions mostly launch a
 * coroutine on Dispatchers.Default that forwards to a repository or the reducer, so callers never
 * wait for the result. Two callbacks are handed to LimitService, which later drives the limit
 * dialog and bet retries. Coupon-related failures and general failures are only logged, while
 * refund failures become an Error state on refundState.
 */
package bet.vulkan.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bet.core.ECountry
import bet.core.ELanguages
import bet.core.errors.createTextError
import bet.source.DataStoreContainer
import bet.source.IDeviceCountryProvider
import bet.source.IKycVerificationMessageInteractor
import bet.vulkan.data.enums.EAcceptStrategy
import bet.vulkan.data.enums.EBetType
import bet.vulkan.data.model.InsuranceBet
import bet.vulkan.data.model.bets.FreebetItemData
import bet.vulkan.data.model.profile.UserStateData
import bet.vulkan.data.repositories.DataStoreRepo
import bet.vulkan.data.repositories.RefundCommisionRepo
import bet.vulkan.data.repositories.auth.AuthService
import bet.vulkan.data.repositories.favorite.IFavoriteRepo
import bet.vulkan.data.repositories.init_service.InitService
import bet.vulkan.data.repositories.limits.LimitService
import bet.vulkan.data.repositories.settings.IProfileSettingsRepository
import bet.vulkan.domains.interactors.IBettingStateReducer
import bet.vulkan.domains.interactors.userBalanceDataContainer
import bet.vulkan.room.entity.BetEntity
import bet.vulkan.ui.state.RefundProfileState
import bet.vulkan.ui.state.betslip.BetslipState
import bet.vulkan.ui.state.betslip.createEmptyBetslipState
import data.enums.EFavoriteType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainActivityViewModel(
    private val favRepo: IFavoriteRepo,
    private val initService: InitService,
    private val authService: AuthService,
    private val bettingReducer: IBettingStateReducer,
    private val dataRepo: DataStoreRepo,
    private val limitService: LimitService,
    private val profileRepo: IProfileSettingsRepository,
    private val refundRepo: RefundCommisionRepo,
    private val kycVerificationMessageInteractor: IKycVerificationMessageInteractor,
    private val countryProvider: IDeviceCountryProvider
) : ViewModel() {

    /**
     * Each job is kept so a new run of updateVerificationStatus or placeBet can cancel the
     * previous one first, leaving at most one active collector or placement per field.
     */
    private var checkConfirmJob: Job? = null
    private var checkVerificationJob: Job? = null
    private var placeBetJob: Job? = null

    private val _favoriteCount = MutableLiveData<Int>()
    val favoriteCount: LiveData<Int> = _favoriteCount

    /**
     * No replay, so only collectors active at emit time see the result; the single extra buffer
     * slot lets emit return without waiting for slow collectors.
     */
    private val _emailVerification = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1
    )
    val emailVerification: SharedFlow<Boolean> = _emailVerification.asSharedFlow()

    /**
     * replay = 1 lets a collector that subscribes after the language was loaded still receive the
     * current value at once.
     */
    private val _appLanguage = MutableSharedFlow<ELanguages>(
        replay = 1,
        extraBufferCapacity = 1
    )
    val appLanguage: SharedFlow<ELanguages> = _appLanguage.asSharedFlow()

    /**
     * Only true passes the filter, so observers just see "show". Emitting false still matters: a
     * StateFlow drops a value equal to its current one, so the next true is delivered only if the
     * flow was reset to false in between.
     */
    private val _showLimitDialog = MutableStateFlow(false)
    val showLimitDialog: Flow<Boolean> = _showLimitDialog.asStateFlow()
        .filter { it }

    /**
     * Exposed as a SharedFlow, but because it is backed by a StateFlow, emitting a state equal to
     * the current one reaches no collector.
     */
    internal val _betState = MutableStateFlow(createEmptyBetslipState())
    val betState: SharedFlow<BetslipState> = _betState.asSharedFlow()

    private val _userState = MutableStateFlow<UserStateData?>(null)
    val userState: StateFlow<UserStateData?> = _userState.asStateFlow()


    /**
     * Logs and swallows the failure, so the coroutine ends without crashing the app and with no
     * state change.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e("MainActivityViewModel", "Coroutine failed", throwable)
    }

    private val exceptionHandlerCoupon = CoroutineExceptionHandler { _, throwable ->
        Log.e("MainActivityViewModel", "Coupon coroutine failed", throwable)
    }

    /**
     * The handler cannot suspend, so it uses tryEmit, which drops the error if the one buffer slot
     * is full. The lambda only reads _refundState when it runs, after construction, so the later
     * declaration is not a problem.
     */
    private val exceptionHandlerRefund = CoroutineExceptionHandler { _, throwable ->
        _refundState.tryEmit(RefundProfileState.Error(throwable.createTextError()))
    }

    /**
     * Kotlin runs initializers in textual order, so this block runs before _refundState at the
     * bottom is set; nothing started here may touch it.
     */
    init {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            initService.startInitData()
        }

        viewModelScope.launch(Dispatchers.Default + exceptionHandler){
            dataRepo.getAppLanguage()
                .collect {
                    _appLanguage.emit(it)
                }
        }

        subscribeFavoriteCount()

        // LimitService calls this whenever it wants the limit dialog shown; each call starts its
        // own short coroutine.
        limitService.setShowDialogAction {
            viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
                _showLimitDialog.emit(true)
            }

        }

        // Retries started here are not tracked in placeBetJob, so placeBet() cannot cancel them.
        limitService.setRetryPlaceBet {
            viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
                bettingReducer.placeBet()
            }
        }

        // launchIn(this) makes the collection a child of this coroutine, so it is cancelled
        // together with viewModelScope.
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.getCouponState()
                .onEach { state ->
                    _betState.emit(state)
                }
                .launchIn(this)
        }


        // When a token is present, the balance value is picked; otherwise the verification value
        // is picked. The chosen value reaches userState only if it is a UserStateData, and any
        // other value, including null, clears it. Example: after logout the token is null, so
        // userState carries the verification value if it is a UserStateData and null otherwise.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            combine(
                AuthService.authState,
                kycVerificationMessageInteractor.getVerificationTypeState(),
                userBalanceDataContainer){token, typeVerification, userBalance ->
                if(token != null) userBalance else typeVerification

            }.collect { result ->
                when(result){
                    is UserStateData ->{
                        _userState.emit(result)
                    }
                    else -> _userState.emit(null)
                }

            }

        }

        initVerificationCheck()
    }

    /**
     * Verification is refreshed once now, again each time the auth token is null, and again on
     * every restart signal from the interactor.
     */
    private fun initVerificationCheck(){
        updateVerificationStatus()

        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            AuthService.authState.collect { token ->
                if (token == null)
                    updateVerificationStatus()
            }
        }

        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            kycVerificationMessageInteractor.getRestartVerificationCheck()
                .collect {
                    updateVerificationStatus()
                }
        }
    }

    /**
     * Starts a one-shot status check, then restarts both status subscriptions, cancelling earlier
     * ones so messages are not handled twice.
     */
    private fun updateVerificationStatus() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.checkVerificationStatus()
        }

        checkVerificationJob?.cancel()
        checkVerificationJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.subscribeKycVerificationStatus()
                .collect {
                    kycVerificationMessage(it)
                }
        }

        checkConfirmJob?.cancel()
        checkConfirmJob = viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            kycVerificationMessageInteractor.subscribeKycConfirmStatus()
                .collect {
                    kycVerificationMessage(it)
                }
        }

        // Installs the ref-code getter that DataStoreContainer uses; calling it again replaces the
        // same lambda.
        DataStoreContainer.setGetRefCode {
            dataRepo.getRefCode()
        }
    }

    fun removeBet(betEntity: BetEntity?) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.removeBet(betEntity)
        }
    }

    fun selectFreebet(item: FreebetItemData) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.selectFreebet(item)
        }
    }

    fun setBetType(betEntity: EBetType) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.setNewBetType(betEntity)
        }
    }

    fun inputNewStake(value:String){
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.inputNewStakeValue(value)
        }
    }

    fun triggerOpenCoupon(isOpen:Boolean){
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.triggerCouponOpen(isOpen)
        }
    }

    /**
     * The boolean returned by authService is published once and is lost if nothing is collecting
     * emailVerification.
     */
    fun acceptedEmail(email:String?, token:String?){
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _emailVerification.emit(authService.acceptedEmail(email,token))
        }
    }

    /**
     * acceptLimit runs right away on the caller's thread, possibly before the dialog flag has been
     * reset.
     */
    fun successAcceptedTerms(){
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _showLimitDialog.emit(false)
        }

        limitService.acceptLimit()
    }

    fun updateAllBetsData(){
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.updateAllData()
        }
    }

    /**
     * Hiding the dialog and unAuth run in order inside one coroutine, while errorAccept runs
     * immediately on the caller's thread.
     */
    fun errorAcceptedTerms(){
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            _showLimitDialog.emit(false)
            authService.unAuth()
        }

        limitService.errorAccept()
    }

    /**
     * Cancelling first means quick repeated taps leave only the latest placement running, unless
     * placeBet has already finished.
     */
    fun placeBet(){

        placeBetJob?.cancel()

        placeBetJob = viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.placeBet()
        }


    }

    fun checkTermsConditionsManual(){
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            limitService.checkTermsAndConditionsManual()
        }
    }

    fun saveNewStrategy(strategy: EAcceptStrategy){
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            dataRepo.setBetStrategy(strategy)
        }
    }

    fun setSystemSize(size: Int) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerCoupon) {
            bettingReducer.setSystemSize(size)
        }
    }

    private val _refundState = MutableSharedFlow<RefundProfileState>(
        extraBufferCapacity = 1
    )
    val refundState: SharedFlow<RefundProfileState> = _refundState.asSharedFlow()

    /**
     * Collectors see Loading and then the repository result; if getRefundState throws,
     * exceptionHandlerRefund emits an Error instead.
     */
    fun checkRefundState() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandlerRefund) {
            _refundState.emit(RefundProfileState.Loading)
            val result = refundRepo.getRefundState()
            _refundState.emit(result)
        }
    }

    fun updateUserStatus() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            authService.checkUserData()
        }
    }

    /**
     * Nothing is counted until InitService signals that init data is finished. Each new signal
     * cancels the previous favorites subscription and starts a fresh one. RESULT favorites are
     * excluded, so three favorites with one RESULT give a count of 2. postValue is used because
     * this runs off the main thread.
     */
    private fun subscribeFavoriteCount() {
        InitService.dataInitFinish
            .flatMapLatest {
                favRepo.getFavorites()
            }
            .onEach { list ->
                _favoriteCount.postValue(list.count { it.type != EFavoriteType.RESULT })
            }.launchIn(viewModelScope + Dispatchers.Default + exceptionHandler)
    }


    fun setCasinoMenu(isCasinoMenu: Boolean) {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            dataRepo.setCasinoMenu(isCasinoMenu)
        }
    }

    /**
     * The odd-change prompt is marked as shown before ALWAYS is stored as the bet strategy.
     */
    fun setOddChangeAccept() {
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            bettingReducer.markOddChangeWasShow()
            dataRepo.setBetStrategy(EAcceptStrategy.ALWAYS)
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine and no exception handler.
     */
    fun setOddChangeNo() {
        bettingReducer.markOddChangeWasShow()
    }

    /**
     * Suspends the caller rather than launching in viewModelScope, so the caller's scope owns
     * cancellation.
     */
    suspend fun getCountry(): ECountry {

        return countryProvider.getDeviceCountry()
    }

    fun insuranceClicked(insuranceBet: InsuranceBet){
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            bettingReducer.insuranceClicked(insuranceBet)
        }
    }
}
