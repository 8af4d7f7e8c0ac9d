/*
 * Declares reading and saving a birth date string, plus a suspending identification request from
 * passport details returning Boolean.
 */
package bet.vulkan.data.repositories.banners

interface IProfileRegistrationRepository {
    fun getBirthDate(): String?
    fun saveBirthDate(dob: String)

    suspend fun startIdentification(
        firstName: String,
        lastName: String,
        patronymic: String = "",
        birthDate: String,
        passportSeries: String,
        passportNumber: String,
        inn: String,
    ): Boolean
}
