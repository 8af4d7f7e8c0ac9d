/*
 * Pairs a security question with its answer; the constructor takes answer before question.
 */
package web.cms.type

data class ProfileSecurityInput (
    val answer: String,

    val question: String
)
