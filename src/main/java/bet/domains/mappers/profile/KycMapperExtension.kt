/*
 * Turns CMS query results into KYC data: required document types grouped by document group,
 * parameters for each group, and history file entries. The required list and the parameter map are
 * built separately. addParameters then stores each group's parameters in that enum constant's
 * extraData, so every user of the constant sees them, and sorts the pairs by group.
 */
package bet.domains.mappers.profile

import bet.data.enums.profile.kyc.EKycDocumentGroup
import bet.data.enums.profile.kyc.EKycDocumentType
import bet.data.enums.profile.kyc.EKycHistoryFileMimeType
import bet.data.enums.profile.kyc.EKycHistoryFileStatus
import bet.data.model.profile.kyc.KycHistoryFile

import java.time.OffsetDateTime

import web.cms.GetDocumentParametersQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetRequiredDocumentListQuery
import web.cms.GetUploadedFilesInfoQuery

/**
 * Groups are visited in declaration order. A group with no matching document is left out, and
 * repeated types within a group collapse in the set.
 */
fun GetRequiredDocumentListQuery.Data.toRequiredDocumentList() = arrayListOf<Pair<EKycDocumentGroup, MutableSet<EKycDocumentType>>>().apply {
    enumValues<EKycDocumentGroup>().forEach { group ->
        requiredDocuments.documents.filter { it.group == group.groupName }.takeIf { it.isNotEmpty() }
            ?.let { add(group to it.map { it.toEDocumentType() }.toMutableSet()) }
    }
}

fun GetDocumentParametersQuery.Data.toRequiredParameters(): Map<EKycDocumentGroup, List<String>> = hashMapOf<EKycDocumentGroup, List<String>>().apply {
    enumValues<EKycDocumentGroup>().forEach { group ->
        requiredDocumentParameters.parameters.filter { it.group == group.groupName }.takeIf { it.isNotEmpty() }
            ?.let { put(group, it.map { it.value }) }
    }
}

/**
 * Types unknown to fromBoName fall back to ADDITIONAL_PHOTO.
 */
fun GetRequiredDocumentListQuery.Document.toEDocumentType() = EKycDocumentType.fromBoName(documentType) ?: EKycDocumentType.ADDITIONAL_PHOTO

fun ArrayList<Pair<EKycDocumentGroup, MutableSet<EKycDocumentType>>>?.addParameters(parameters: Map<EKycDocumentGroup, List<String>>?) =
    this?.let {
        // A null list gives an empty list, and null parameters return the list unchanged and
        // unsorted.
        if (parameters == null) it
        else {
            this.forEach {
                // A group missing from the map keeps whatever extraData it already had.
                if (parameters.containsKey(it.first)) it.first.extraData = parameters[it.first]
            }
            this.sortedBy { it.first }
        }
    } ?: emptyList()

fun GetFilesHistoryQuery.Document.toKycHistoryFile(fileInfo: GetUploadedFilesInfoQuery.Document?) =
    KycHistoryFile(
        fileName = this.fileMetadata.fileNameOriginal,
        creationDate = OffsetDateTime.parse(this.createdAt?.toString()),
        imageUrl = imageUrl,
        documentGroup = (
            when (fileInfo != null) {
                // When upload info is given it decides the type; if the type cannot be resolved,
                // the group becomes ADDITIONAL_PHOTO.
                true -> EKycDocumentType.fromBoName(fileInfo.documentType)
                false -> EKycDocumentType.fromUploadName(this.type)
            }
        )?.let { EKycDocumentGroup.fromDocumentType(it) } ?: EKycDocumentGroup.ADDITIONAL_PHOTO,
        documentStatus = EKycHistoryFileStatus.fromString(status),
        fileMimeType = EKycHistoryFileMimeType.fromMimeType(this.mimeType)
    )
