package bet.core.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Suppression covers activeNetworkInfo and its fields, used only on the pre-M branch.
 */
@Suppress("DEPRECATION")
class AppNetworkService(context: Context) {
    private val connectivityManager: ConnectivityManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.getSystemService(ConnectivityManager::class.java)!!
        else
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Инициализация сервиса
     */
    init {
        // Добавим NetworkCallback на стейт
        connectivityManager.registerNetworkCallback(
            getNetworkRequest(),
            getNetworkStatus()
        )
        // проставляем стейт при создании сервиса
        checkNetworkState()
    }

    /**
     * Стейт сети
     */
    val networkState: Flow<CoreNetworkStatus>
        get() = Companion.networkState

    /**
     * Функция проверяет состояние сети и посылает результат в флоу
     */
    fun checkNetworkState() {
        // Only cellular, Wi-Fi or Ethernet transports count as connected; any other transport
        // reports Lost.
        if (isNetworkAvailable(connectivityManager))
            networkStateSharedFlow.value = CoreNetworkStatus.Connected
        else
            networkStateSharedFlow.value = CoreNetworkStatus.Lost
    }

    companion object{
        private val TAG = AppNetworkService::class.simpleName

        /**
         * The state starts as Connected, so collectors see Connected until the first check in init
         * replaces it.
         */
        internal val networkStateSharedFlow: MutableStateFlow<CoreNetworkStatus> = MutableStateFlow(CoreNetworkStatus.Connected)


        /**
         * Стейт сети
         */
        val networkState: StateFlow<CoreNetworkStatus> = networkStateSharedFlow.asStateFlow()

        /**
         * Последнее выданное состояние сети
         */
        val lastState: CoreNetworkStatus
            get() = networkStateSharedFlow.value
    }


    /**
     * Функция проверяет доступность сети
     */
    private fun isNetworkAvailable(cm: ConnectivityManager): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        if (networkCapabilities != null) {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else false
    } else {
        // Before API 23 there is no activeNetwork, so the older NetworkInfo check is used; no
        // active network means false.
        cm.activeNetworkInfo?.isAvailable ?: false
    }

    /**
     * Настройки запроса на отслеживание сети
     */
    private fun getNetworkRequest(): NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .build()

    /**
     * Callback с отслеживанием сетевого стейта
     */
    private fun getNetworkStatus(): ConnectivityManager.NetworkCallback =
        object : ConnectivityManager.NetworkCallback() {
            // Callbacks arrive on a system thread and write the shared companion flow, so every
            // instance of the service feeds the same state.
            // Matching networks that are currently up.
            private val availableNetworks = mutableSetOf<Network>()

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                availableNetworks.add(network)
                networkStateSharedFlow.value = CoreNetworkStatus.Connected
            }

            // Lost is reported only once no matching network is still up.
            override fun onLost(network: Network) {
                super.onLost(network)
                availableNetworks.remove(network)
                if (availableNetworks.isEmpty())
                    networkStateSharedFlow.value = CoreNetworkStatus.Lost
            }
        }
}
