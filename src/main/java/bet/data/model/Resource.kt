/*
 * Pairs a result with its status; the factories set data only for success and error only for
 * failure, while loading carries neither.
 */
package bet.data.model

data class Resource<out T, out D>(val status:Status, val data:T?, val error: D?){
    companion object{
        fun <T, D> success(data: T?): Resource<T, D> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T, D> error(error:D?): Resource<T, D> {
            return Resource(Status.ERROR, null, error)
        }

        fun <T, D> loading(): Resource<T, D> {
            return Resource(Status.LOADING, null, null)
        }
    }
}
