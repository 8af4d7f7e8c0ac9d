/*
 * Keeps auth state on top of Settings, which is resolved lazily through Koin: tokens, a user id,
 * and a temporary sign-up phone and email. Each setter writes its value into Settings and posts it
 * to the matching LiveData, and the bet and auth setters also call an optional change callback.
 * The LiveData fields post their stored values once at construction, so observers see the
 * persisted state.
 */
package bet.graphql.web.auth.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bet.analytics.handlers.AnalyticEventHandler
import org.koin.java.KoinJavaComponent

/**
 * Хранилище для токенов
 * + полезные методы свзанные с авторизацией
 */
class TokensRepo {

    private val settingsDelegate = KoinJavaComponent.inject(Settings::class.java)
    var authTokenWasChange: ((String) -> Unit)? = null
    var betTokenWasChange: ((String) -> Unit)? = null

    /**
     * The setter ignores null and repeated values, so clearTempAuthData leaves an id that is
     * already set unchanged, and Firebase gets the id only when it changes.
     */
    var userId: String? = null
        set(value) {
            if (value == null) return
            if (userId == value) return

            AnalyticEventHandler.setFirebaseUserId(value)
            field = value
        }

    var camouflageDomain: String = "gg.bet"

    /**
     * postValue delivers on the main thread later, so these initial values reach observers after
     * construction, not at once.
     */
    val betTokenLiveData = MutableLiveData<String>().apply { postValue(betToken) }
    val userTokenLiveData = MutableLiveData<String>().apply { postValue(pasetoToken) }

    private val _tempPhoneLiveData = MutableLiveData<String>().apply { postValue(settings.tempPhone) }
    val tempPhoneLiveData: LiveData<String> = _tempPhoneLiveData

    private val _tempEmailLiveData = MutableLiveData<String>().apply { postValue(settings.tempMail) }
    val tempEmailLiveData: LiveData<String> = _tempEmailLiveData

    val settings: Settings get() = settingsDelegate.value

    private var tempPhone: String
        get() = settings.tempPhone
        set(value) {
            settings.tempPhone = value
            _tempPhoneLiveData.postValue(value)
        }

    private var tempEmail: String
        get() = settings.tempMail
        set(value) {
            settings.tempMail = value
            _tempEmailLiveData.postValue(value)
        }

    val authToken: String get() = settings.userToken

    val pasetoToken get() = settings.pasetoToken

    var betToken: String
        get() = settings.betToken
        set(betToken) {
            settings.betToken = betToken
            betTokenLiveData.postValue(betToken)
            betTokenWasChange?.invoke(betToken)
        }

    /**
     * The LiveData and the callback receive the paseto token, not the plain user token.
     */
    fun setAuthTokens(token: String, paseto: String) {
        settings.userToken = token
        settings.pasetoToken = paseto

        userTokenLiveData.postValue(paseto)
        authTokenWasChange?.invoke(paseto)
    }

    fun setTempSignUpData(phone: String, email: String) {
        setTempAuthPhone(phone)
        tempEmail = email
    }

    fun setTempAuthPhone(phone: String) {
        tempPhone = phone
    }

    fun clearTempAuthData() {
        tempEmail = ""
        tempPhone = ""
        userId = null
    }

    val isPhoneOnAuthConfirmed: Boolean get() = settings.isPhoneConfirmed
    fun setPhoneOnAuthConfirmed(isConfirmed: Boolean) {
        settings.setTempIsPhoneConfirmed(isConfirmed)
    }
}
