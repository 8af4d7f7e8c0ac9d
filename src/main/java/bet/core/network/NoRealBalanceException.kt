package bet.core.network

/**
 * Класс исключения отсутствия реального баланса
 */
class NoRealBalanceException : Exception()
