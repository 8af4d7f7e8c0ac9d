/*
 * Holds a biometric payload and its initialization vector, both nullable, with equality and
 * hashing based on array contents.
 */
package bet.core_models.auth

data class BiometricData(
  val data: ByteArray?,
  val initializeVector: ByteArray?
) {

  // Arrays are compared by content, not by reference
  override fun equals(other: Any?): Boolean {
    // The same reference always matches, and an object of another runtime class never does.
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as BiometricData

    // For each array, both null counts as equal, and one null with one non-null does not.
    if (data != null) {
      if (other.data == null) return false
      if (!data.contentEquals(other.data)) return false
    } else if (other.data != null) return false
    if (initializeVector != null) {
      if (other.initializeVector == null) return false
      if (!initializeVector.contentEquals(other.initializeVector)) return false
    } else if (other.initializeVector != null) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash follows equals: the content hashes are combined with factor 31, and null adds 0.
    var result = data?.contentHashCode() ?: 0
    result = 31 * result + (initializeVector?.contentHashCode() ?: 0)
    return result
  }
}
