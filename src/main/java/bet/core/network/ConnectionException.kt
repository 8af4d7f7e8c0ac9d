/*
 * Maps a failed request to a typed error. getExceptionByType first builds a BaseError from the
 * message and raw JSON, then picks one of five sealed subclasses from the message text and the web
 * service type, passing along the JSON that BaseError parsed. Because the constructor is private,
 * only the subclasses nested here can extend ConnectionException, so callers can match on it
 * exhaustively.
 */
package bet.core.network

import bet.core.enums.WebServiceType
import bet.core.errors.BaseError
import org.json.JSONObject

/**
 * Исключение во время  подключения
 */
sealed class ConnectionException private constructor(
    override val message: String?,
    jsonObject: JSONObject?
) : BaseError(message, jsonObject) {

    /**
     * Ошибка авторизации
     */
    class PlatformConnectException(override val message: String?, jsonObject: JSONObject?) :
        ConnectionException(message, jsonObject)

    /**
     * Ошибка получения данных к каталогу
     */
    class BettingConnectException(override val message: String?, jsonObject: JSONObject?) :
        ConnectionException(message, jsonObject)

    /**
     * Исключение для CMS
     */
    class CMSConnectException(override val message: String?, jsonObject: JSONObject?) :
        ConnectionException(message, jsonObject)

    /**
     * Ошибка в скорборде
     */
    class ScorboardConnectException(override val message: String?, jsonObject: JSONObject?) :
        ConnectionException(message, jsonObject)

    /**
     * Ошибка доступа к стране
     */
    class AccessCountryException(override val message: String?, jsonObject: JSONObject?) :
        ConnectionException(message, jsonObject)

    companion object {
        /**
         * Получить исключение ошибки подключения по типу веб сервиса
         */
        fun getExceptionByType(type: WebServiceType?, exceptionMessage: String, jsonMessage: String?): BaseError {
            // Built first so its jsonError can be reused; it is also returned unchanged when no
            // branch matches, for example a null type or a type not tested below.
            var e = BaseError.createError(exceptionMessage, jsonMessage)
            // Message text wins over type: a message containing "403" with type AUTH still gives
            // AccessCountryException. The check is a plain substring test, so "1404" matches too.
            if (exceptionMessage.contains("403") || exceptionMessage.contains("404")) {
                e = AccessCountryException(exceptionMessage, e.jsonError)
            } else if (type == WebServiceType.AUTH) {
                e = PlatformConnectException(exceptionMessage, e.jsonError)
            } else if (type == WebServiceType.BETTING)
                e = BettingConnectException(exceptionMessage, e.jsonError)
            else if (type == WebServiceType.CMS)
                e = CMSConnectException(exceptionMessage, e.jsonError)
            else if (type == WebServiceType.SCOREBOARD)
                e = ScorboardConnectException(exceptionMessage, e.jsonError)
            return e
        }
    }
}
