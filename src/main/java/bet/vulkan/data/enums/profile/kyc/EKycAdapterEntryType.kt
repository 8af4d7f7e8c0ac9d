/*
 * Integer-coded KYC list entry kinds; fromInt throws NoSuchElementException for any unknown code.
 */
package bet.vulkan.data.enums.profile.kyc

enum class EKycAdapterEntryType(val value: Int) {
    HEADER(0),
    ITEM(1),
    SEPARATOR(2);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
