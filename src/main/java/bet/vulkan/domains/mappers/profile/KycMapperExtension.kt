/*
 * Turns KYC query results into grouped document requirements and upload-history entries. Documents
 * and parameters are assigned to a group when the group's groupName equals the item's group
 * string, walking EKycDocumentGroup in declaration order. addParameters then stores each group's
 * parameter list in that group's extraData and sorts the pairs by group. History entries take
 * their document type from the upload info when it is supplied, and from the upload name
 * otherwise.
 */
package bet.vulkan.domains.mappers.profile

import bet.vulkan.data.enums.profile.kyc.EKycDocumentGroup
import bet.vulkan.data.enums.profile.kyc.EKycDocumentType
import bet.vulkan.data.enums.profile.kyc.EKycHistoryFileStatus
import bet.vulkan.data.model.profile.kyc.KycHistoryFile
import java.time.OffsetDateTime
import web.cms.GetDocumentParametersQuery
import web.cms.GetFilesHistoryQuery
import web.cms.GetRequiredDocumentListQuery
import web.cms.GetUploadedFilesInfoQuery

internal fun GetRequiredDocumentListQuery.Data.toRequiredDocumentList(): ArrayList<Pair<EKycDocumentGroup, MutableSet<EKycDocumentType>?>> {
    val group = arrayListOf<Pair<EKycDocumentGroup, MutableSet<EKycDocumentType>?>>()

    // Groups without documents are left out, and converting to a set removes duplicate types
    // within a group.
    EKycDocumentGroup.values().forEach { groupName ->
        val documents = this.requiredDocuments.documents.filter { groupName.groupName == it.group }
        if (documents.isNotEmpty()) {
            group.add(groupName to documents.map { it.toEDocumentType() }.toMutableSet())
        }
    }

    return group
}

internal fun GetDocumentParametersQuery.Data.toRequiredParameters(): Map<EKycDocumentGroup, List<String>> {
    val group = hashMapOf<EKycDocumentGroup, List<String>>()
    EKycDocumentGroup.values().forEach { groupDoc ->
        val documents = this.requiredDocumentParameters.parameters.filter { groupDoc.groupName == it.group }
        if (documents.isNotEmpty()) {
            group[groupDoc] = documents.map { it.value }
        }
    }
    return group
}

internal fun GetRequiredDocumentListQuery.Document.toEDocumentType(): EKycDocumentType {
    // Unrecognised document names fall back to ADDITIONAL_PHOTO.
    return EKycDocumentType.fromBoName(documentType) ?: EKycDocumentType.ADDITIONAL_PHOTO
}

internal fun ArrayList<Pair<EKycDocumentGroup, Set<EKycDocumentType>>>?.addParameters(parameters: Map<EKycDocumentGroup, List<String>>?): List<Pair<EKycDocumentGroup, Set<EKycDocumentType>?>> {
    if (this == null) {
        return emptyList()
    }
    if (parameters == null) {
        return this
    }

    // extraData is set on the enum constant itself, so every other holder of that group sees it. A
    // group missing from parameters keeps whatever value it had before.
    this.forEach {
        if (parameters.containsKey(it.first)) {
            it.first.extraData = parameters[it.first]
        }
    }
    // Sorting by an enum follows ordinal order. The null-parameters path returns the list
    // unsorted.
    return this.sortedBy { it.first }
}

internal fun GetFilesHistoryQuery.Document.toKycHistoryFile(fileInfo: GetUploadedFilesInfoQuery.Document?): KycHistoryFile {
    val documentType = if (fileInfo != null) {
        EKycDocumentType.fromBoName(fileInfo.documentType)
    } else {
        EKycDocumentType.fromUploadName(this.type)
    }
    // A type that cannot be resolved places the file in the ADDITIONAL_PHOTO group.
    val group = documentType?.let { EKycDocumentGroup.fromDocumentType(it) } ?: EKycDocumentGroup.ADDITIONAL_PHOTO
    // uploadTime parses the text of createdAt as an ISO offset date-time and throws if it has
    // another form.
    return KycHistoryFile(
        fileName = this.fileMetadata.fileNameOriginal,
        uploadTime = OffsetDateTime.parse(this.createdAt.toString()),
        urlFile = this.imageUrl,
        fileGroup = group,
        status = EKycHistoryFileStatus.fromString(this.status)
    )
}
