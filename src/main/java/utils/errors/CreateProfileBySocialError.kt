/*
 * Enum of profile-creation error cases, each exposing its string resource id and constant name
 * through Errorri; RULE_ACCEPTED uses the privacy agreement string rather than an error one.
 */
package utils.errors

import bet.R

enum class CreateProfileBySocialError (val strRes: Int) : Errorri{
    V_FIELD_REQUIRED(
        R.string.error_validation_required
    ),
    V_INVALID_EMAIL(
        R.string.error_validation_email
    ),
    S_EMAIL_ALREADY_USED(
        R.string.error_email_already_used
    ),
    RULE_ACCEPTED(
        R.string.profile__privacy_agreement
    ),

    CREATE_PROFILE(
        R.string.error_create_profile
    ),
    UNKNOWN(R.string.error_unknown);

    override val resource: Int get() = strRes

    override val errorName: String get() {
        return name
    }

}
