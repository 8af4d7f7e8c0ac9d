/*
 * Callback that delegates to the fragment's own navigateToDeposit when invoked.
 */
package bet.ui.fragments.detailmatch

class NavigateToDepositAction(private val fragment: DetailMatchFragment): () -> Unit{
    override fun invoke() {
       fragment.navigateToDeposit()
    }
}
