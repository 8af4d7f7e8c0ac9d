/*
 * Converts BiometricEntryData to and from JSON with Gson; parsing requires a non-null string.
 */
@file:JvmName("BiometricEntryDataKt")

package data.model

import com.google.gson.Gson

fun BiometricEntryData.toJsonPairEmailPass(): String = Gson().toJson(this, BiometricEntryData::class.java)

fun String.formJsonPairEmailPass(): BiometricEntryData =
    Gson().fromJson(this, BiometricEntryData::class.java)
