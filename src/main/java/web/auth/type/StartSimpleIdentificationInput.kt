/*
 * Carries name, birth date, passport and inn fields for simple identification, all as strings.
 */
package web.auth.type

data class StartSimpleIdentificationInput(
  val firstName: String,
  val lastName: String,
  val patronymic: String,
  val birthDate: String,
  val passportSeries: String,
  val passportNumber: String,
  val inn: String
)
