/*
 * Holds a person's name, birth date, passport details and tax number as plain strings.
 */
package bet.vulkan.data.model

data class ProfileData(
    val dateOfBirth: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val passportNumber: String,
    val passportSeries: String,
    val taxNumberINN: String
)
