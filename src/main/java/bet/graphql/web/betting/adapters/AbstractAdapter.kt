/*
 * Base for adapters: a null response throws EmptyServerResponse during construction, so subclasses
 * can read data as non-null.
 */
package bet.graphql.web.betting.adapters

import bet.graphql.web.betting.model.EmptyServerResponse

abstract class AbstractAdapter<E, R>(response: R?) : Adapeter<E> {
    val response = response ?: throw EmptyServerResponse()
    val data = this.response
}
