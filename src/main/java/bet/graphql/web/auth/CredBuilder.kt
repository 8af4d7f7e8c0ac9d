/*
 * Assembles credential JSON strings for sign-in, sign-up, recovery and password reset by inserting
 * the given values, as given, into fixed templates. Most builders trim indentation and strip line
 * breaks to return a single-line string.
 */
package bet.graphql.web.auth

class CredBuilder {
    companion object {

        /**
         * Produces a multi credential with three entries: the email, the same email again as
         * login, and the phone.
         */
        fun build(phone: String, email: String): String {
            return """
        {
        "type": "multi",
        "credentials": [
        {
        "type":"email",
        "email":"$email"
        },
        {
        "type":"login",
        "login":"$email"
        },
        {
        "type":"phone",
        "phone":"$phone"
        }
        ]
        }
        """.trimIndent().replace("\n", "")
        }


        /**
         * Same as build(phone, email) without the phone entry, so the email doubles as the login.
         */
        fun buildSignUpWithEmail(email: String): String {
            return """
        {
            "type": "multi",
            "credentials": [
            {
                "type":"email",
                "email":"$email"
            },
            {
                "type":"login",
                "login":"$email"
            }
            ]
        }
        """.trimIndent().replace("\n", "")
        }

        fun buildSignUpWithPhone(phone: String): String {
            return """
        {
            "type": "multi",
            "credentials": [
            {
                "type":"phone",
                "phone":"$phone"
            }
            ]
        }
        """.trimIndent().replace("\n", "")
        }

        fun buildWithPhone(phone: String): String {
            return """
            {
            "type": "phone",
            "phone": "$phone"
            }
            """.trimIndent().replace("\n", "")
        }

        fun buildWithEmail(email: String): String {
            return """
            {
            "type": "email",
            "email": "$email"
            }
            """.trimIndent().replace("\n", "")
        }

        /**
         * Unlike most builders, this one and buildForSocial return the template with its line
         * breaks and indentation kept.
         */
        fun build(token: String): String {
            return """
        {
          "type":"token",
          "token":"$token"
        }
        """
        }

        fun buildForSocial(l4pToken: String): String {
            return """
            {
                "type": "social",
                "network": "login4play",
                "uid": "$l4pToken"
            }
            """
        }

        /**
         * Joins phone and code with a colon into one token; for example, phone 123 and code 45
         * give "123:45".
         */
        fun buildForRecoveryWithPhone(phone: String, code: String): String {
            return """
                {
                    "type": "recovery",
                    "token": "$phone:$code"
                }
            """.trimIndent().replace("\n", "")
        }

        fun buildRecoveryWithToken(token: String): String {
            return """
                {
                "type":"recovery",
                "token":"$token"
                }
            """.trimIndent().replace("\n", "")
        }

        /**
         * Password reset sends a session credential holding the token.
         */
        fun buildForResetPass(token: String): String {
            return """
                {
                "type":"session",
                "token":"$token"
                }
            """.trimIndent().replace("\n", "")
        }

    }
}
