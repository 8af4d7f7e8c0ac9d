package bet.data.repositories

/**
 * Passes the stake through unchanged.
 */
private object MinStakeIdentity : (Double) -> Double {
    override fun invoke(it: Double): Double = it
}
