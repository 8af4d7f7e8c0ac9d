package bet.data.streaming

import kotlin.random.Random

data class StreamAction(
    val param: Any? = null,
    val isForce: Boolean = false,
) {
    // An action is never equal to any other instance, itself included.
    override fun equals(other: Any?): Boolean = false

    /**
     * A random hash keeps hash-based collections from treating two actions as the same key.
     */
    override fun hashCode(): Int = Random.nextInt()
}
