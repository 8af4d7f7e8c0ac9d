/*
 * Three fixed values, FIRST, TIE and SECOND, in declaration order.
 */
package bet.graphql.web.utils

enum class TypeOdd {
    FIRST, TIE, SECOND
}
