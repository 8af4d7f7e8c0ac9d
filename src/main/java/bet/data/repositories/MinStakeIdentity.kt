/*
 * Passes a min stake through unchanged as a function object.
 */
package bet.data.repositories

private object MinStakeIdentity : (Double) -> Double {
    override fun invoke(stake: Double): Double = stake
}
