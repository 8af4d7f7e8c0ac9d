package bet.core.network

/**
 * Классы данных статуса сети
 */
sealed class CoreNetworkStatus {
    /**
     * Сеть доступна
     */
    object Connected: CoreNetworkStatus()

    /**
     * Сеть не доступна
     */
    object Lost: CoreNetworkStatus()
}
