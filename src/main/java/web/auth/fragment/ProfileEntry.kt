/*
 * Holds one user profile as read through a GraphQL fragment, as an immutable value that implements
 * Apollo's Fragment.Data so it can stand wherever fragment data is expected. Plain fields and
 * lists sit on the outer class, and each grouped part of the profile is its own nested data class.
 * Nullable types mark values that may be absent.
 */
package web.auth.fragment

import com.apollographql.apollo3.api.Fragment
import web.auth.type.LiveContactSchema
import web.auth.type.SourceID

/**
 * Timestamps such as lockedAt, deletedAt and every confirmedAt are kept as raw strings, so any
 * parsing or comparison is left to the caller.
 */
data class ProfileEntry(
    val id: String,
    val license: String,
    val locale: String,
    val lockedAt: String?,
    val deletedAt: String?,
    val login: String,
    val display: String,
    val emails: List<Email>,
    val phones: List<Phone>,
    val flags: List<Flag>,
    val residence: Residence?,
    val dob: Dob?,
    val citizenship: Citizenship?,
    val name: Name?,
    val pob: Pob?,
    val liveContact: LiveContact?,
    val address: Address?,
    val gender: Gender?,
    val tax: Tax?,
    val cps2: Cps2?,
    val source: Source?
) : Fragment.Data {
    /**
     * Each email has its own isPrimary flag, and nothing here makes sure that exactly one entry in
     * the list is primary.
     */
    data class Email(
        val isPrimary: Boolean,
        val email: String,
        val confirmedAt: String?
    )

    data class Phone(
        val isPrimary: Boolean,
        val phone: String,
        val confirmedAt: String?
    )

    data class Flag(
        val name: String,
        val switch: String
    )

    data class Residence(
        val region: String?,
        val city: String?,
        val zipCode: String?,
        val street: String?,
        val house: String?,
        val building: String?,
        val flat: String?,
        val confirmedAt: String?
    )

    data class Dob(
        val date: String,
        val confirmedAt: String?
    )

    data class Citizenship(
        val country: String,
        val confirmedAt: String?
    )

    data class Name(
        val first: String?,
        val last: String?,
        val patronimic: String?,
        val title: String?,
        val confirmedAt: String?
    )

    data class Pob(
        val place: String,
        val confirmedAt: String?
    )

    data class LiveContact(
        val system: LiveContactSchema,
        val login: String?,
        val preferredCallDate: String
    )

    data class Address(
        val street: String?,
        val zipCode: String?,
        val city: String?,
        val country: String?,
        val confirmedAt: String?
    )

    data class Gender(
        val gender: web.auth.type.Gender,
        val confirmedAt: String?
    )

    data class Tax(
        val number: String,
        val confirmedAt: String?
    )

    /**
     * The phone here is a Phone1, a separate class with the same three fields as Phone, so values
     * of the two types never compare equal and must be copied field by field to convert.
     */
    data class Cps2(
        val wallet: String?,
        val level: String?,
        val phone: Phone1?,
        val confirmedAt: String?
    )

    data class Source(
        val source: SourceID
    )

    data class Phone1(
        val isPrimary: Boolean,
        val phone: String,
        val confirmedAt: String?
    )
}
