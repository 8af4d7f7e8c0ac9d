/*
 * A singleton factory whose every call yields the OpenSupportScreen effect.
 */
package bet.auth.ui.sign_up

internal object OpenSupportScreenEffect : () -> SignUpContract.Effect {
    override fun invoke(): SignUpContract.Effect {
        return SignUpContract.Effect.OpenSupportScreen
    }
}
