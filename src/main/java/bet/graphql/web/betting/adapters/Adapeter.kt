/*
 * Contract for adapters that expose one converted entity of type T.
 */
package bet.graphql.web.betting.adapters

interface Adapeter<T> {
    val entity: T
}
