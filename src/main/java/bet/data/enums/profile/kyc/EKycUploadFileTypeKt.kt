/*
 * Builds the select-item list of upload sources from their localized labels, in enum declaration
 * order.
 */
@file:JvmName("EKycUploadFileTypeKt")

package bet.data.enums.profile.kyc

import android.content.Context

import bet.core_models.selectItem.SelectItemData

fun Context.getKycUploadTypesList() = EKycUploadFileType.values().map { type ->
    SelectItemData(getString(type.textRes))
}
