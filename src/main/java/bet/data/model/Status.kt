/*
 * Lists the three states a Resource reports: success, error and loading.
 */
package bet.data.model

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
