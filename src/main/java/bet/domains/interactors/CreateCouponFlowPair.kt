/*
 * Returns the given text and stake value together as one pair, unchanged.
 */
package bet.domains.interactors

private class CreateCouponFlowPair {
    suspend operator fun invoke(name: String, stake: Double): Pair<String, Double> {
        return name to stake
    }

}
