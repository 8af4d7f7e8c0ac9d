/*
 * Maps the schema's upload-flow status strings to enum constants, falling back to UNKNOWN__ for
 * any string not listed.
 */
package web.cms.type

import com.apollographql.apollo3.api.EnumType

enum class RequiredDocumentStatusTypeEnum(
  val rawValue: String,
)
{
    STATUS_WAITING_REQUEST("STATUS_WAITING_REQUEST"),
    STATUS_WAITING_DOCUMENTS("STATUS_WAITING_DOCUMENTS"),
    STATUS_WAITING_APPROVAL("STATUS_WAITING_APPROVAL"),
    STATUS_UNKNOWN("STATUS_UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object
    {
        val type = EnumType(
            name = "RequiredDocumentStatusTypeEnum"
        )

        // An unmatched string such as "STATUS_DONE" yields UNKNOWN__, which is distinct from the
        // listed schema value STATUS_UNKNOWN.
        fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        // Leaves out UNKNOWN__ but keeps STATUS_UNKNOWN.
        fun knownValues() = arrayOf(
            STATUS_WAITING_REQUEST,
            STATUS_WAITING_DOCUMENTS,
            STATUS_WAITING_APPROVAL,
            STATUS_UNKNOWN
        )
    }
}
