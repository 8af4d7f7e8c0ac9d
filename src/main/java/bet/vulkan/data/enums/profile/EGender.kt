/*
 * Gender options that Gson reads and writes as the strings "0" to "3" through SerializedName; str
 * holds a word form.
 */
package bet.vulkan.data.enums.profile

import androidx.annotation.StringRes
import bet.vulkan.R
import com.google.gson.annotations.SerializedName

enum class EGender(@StringRes val title: Int?, val str: String) {
    @SerializedName("0")
    FEMALE(R.string.g_g_profile__gender_female, "female"),

    @SerializedName("1")
    MALE(R.string.g_g_profile__gender_male, "male"),

    @SerializedName("2")
    OTHER(R.string.g_g_profile__gender_other, "other"),

    /**
     * NONE has no title resource, which is why title is nullable.
     */
    @SerializedName("3")
    NONE(null, "unknown")
}
