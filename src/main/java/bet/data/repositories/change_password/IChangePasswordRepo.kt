/*
 * Contract for changing the password and clearing stored biometric data.
 */
package bet.data.repositories.change_password

interface IChangePasswordRepo {
    suspend fun changePassword(old: String, new: String): Boolean
    suspend fun clearBiometric()
}
