/*
 * Wraps a request result with its status; the factories set data only for SUCCESS and an error,
 * which may be null, only for ERROR.
 */
package bet.vulkan.data.model

//class for simplifying status of different requests
data class Resource<out T, out D>(val status: Status, val data: T?, val error: D?) {

    companion object {

        fun <T, D> success(data: T): Resource<T, D> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T, D> error(error: D?): Resource<T, D> {
            return Resource(Status.ERROR, null, error)
        }

        /**
         * LOADING carries neither data nor error.
         */
        fun <T, D> loading(): Resource<T, D> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
