/*
 * Names the two bet groups a bets query can ask for.
 */
package bet.graphql.web.betting.model

enum class BetsQueryParam {
    opened,
    calculated
}
