/*
 * Holds optional text values for payment requisites, such as contact, card, account, name and
 * document data, as a GraphQL input value whose fields all start out absent.
 */
package web.auth.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent differs from Optional.Present(null): Apollo leaves an absent field out of the sent input,
 * while Present(null) sends an explicit null.
 */
data class PaymentRequisitesFields(
    val phone: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
    val address: Optional<String?> = Optional.Absent,
    val card: Optional<String?> = Optional.Absent,
    val cardMonth: Optional<String?> = Optional.Absent,
    val cardYear: Optional<String?> = Optional.Absent,
    val account: Optional<String?> = Optional.Absent,
    val purse: Optional<String?> = Optional.Absent,
    val lname: Optional<String?> = Optional.Absent,
    val fname: Optional<String?> = Optional.Absent,
    val mname: Optional<String?> = Optional.Absent,
    val passport: Optional<String?> = Optional.Absent,
    val seconddocnumber: Optional<String?> = Optional.Absent,
    val cardNumber: Optional<String?> = Optional.Absent,
    val cardMasked: Optional<String?> = Optional.Absent,
)
