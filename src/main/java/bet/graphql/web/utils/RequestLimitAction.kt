package bet.graphql.web.utils

/**
 * @param successAccepted: Action if server accepted the request
 * @param errorAccepted: Action if server declined the request
 */
data class RequestLimitAction(
    val id: String,
    val successAccepted: () -> Unit,
    val errorAccepted: () -> Unit,
)
