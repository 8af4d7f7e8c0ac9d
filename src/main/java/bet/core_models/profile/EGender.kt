/*
 * Maps the Gson values "0", "1" and "2" to genders, each with a display resource and text label.
 */
package bet.core_models.profile

import bet.core_models.R
import com.google.gson.annotations.SerializedName

enum class EGender(val title: Int?, val str: String) {
    @SerializedName("0")
    FEMALE(R.string.g_g_profile__gender_female, "female"),
    @SerializedName("1")
    MALE(R.string.g_g_profile__gender_male, "male"),
    /**
     * NONE has a null title resource.
     */
    @SerializedName("2")
    NONE(null, "unknown")
}
