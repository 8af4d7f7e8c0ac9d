package bet.core.network

/**
 * Класс исключения отсутствия сети на первом запуске
 */
class FirstStartNetworkException : Exception()
