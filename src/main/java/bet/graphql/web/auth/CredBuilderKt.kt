/*
 * Prints sample credential strings from two builders to standard output.
 */
package bet.graphql.web.auth

fun main() {
    println(CredBuilder.build("EMAIL", "PHONE"))
    println(CredentialsBuilder.buildForSignUp("EMAIL", "PHONE"))
}
