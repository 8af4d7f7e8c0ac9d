/*
 * Every state but Done is a singleton compared by identity. Done carries whether its message is
 * open, so two Done values differ by that flag.
 */
package bet.core_models

/**
 * The KYC state shown in the toolbar banner. showMessage tells whether the banner is shown;
 * the document states send the user to the KYC screen.
 */
sealed class EVerificationType(open val showMessage: Boolean = true) {

    object None : EVerificationType(false)
    object Declined : EVerificationType(false)
    object WaitingDocuments : EVerificationType()
    object WaitingApproval : EVerificationType()
    object DoneWithWaitingDocuments : EVerificationType()
    object DoneWithWaitingApproval : EVerificationType()
    object DeclineWithWaitingDocuments : EVerificationType()

    /**
     * isOpen is false once the user has closed the message.
     */
    data class Done(val isOpen: Boolean) : EVerificationType() {
        /**
         * Done alone derives showMessage from its state, so closing the message changes what is
         * shown without changing the type.
         */
        override val showMessage: Boolean get() = isOpen
    }

    val isDocumentRequest: Boolean
        /**
         * Without this name Java would get isDocumentRequest() for the getter, which would clash
         * with the function below.
         */
        @JvmName("getIsDocumentRequest")
        get() = this is WaitingDocuments || this is DoneWithWaitingDocuments || this is DeclineWithWaitingDocuments

    fun isDocumentRequest(): Boolean = isDocumentRequest
}
