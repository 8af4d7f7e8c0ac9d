package bet.vulkan.data.repositories.change_password

/**
 * Changes the password and removes stored biometric data.
 */
internal interface IChangePasswordRepo {
    /**
     * change password
     * @return true if password changed, otherwise - false
     * @throws [ErrorProcessException]
     */
    suspend fun changePassword(old: String, new: String): Boolean

    /**
     * Function for clear biometric data
     */
    suspend fun clearBiometric()
}
