/*
 * Row kinds for the KYC list with int codes; fromInt throws NoSuchElementException when no code
 * matches, e.g. 3.
 */
package bet.data.enums.profile.kyc

enum class EKycAdapterEntryType(val value: Int) {
    HEADER(0), ITEM(1), SEPARATOR(2);

    companion object {
        fun fromInt(value: Int): EKycAdapterEntryType {
            return EKycAdapterEntryType.values().first { it.value == value }
        }
    }
}
