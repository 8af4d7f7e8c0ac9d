/*
 * Serializes BiometricEntryData to JSON and parses it back with Gson, which throws on malformed
 * input.
 */
@file:JvmName("BiometricEntryDataKt")

package bet.core_models.auth

import com.google.gson.Gson

fun BiometricEntryData.toJsonPairEmailPass(): String =
  Gson().toJson(this, BiometricEntryData::class.java)

fun String.formJsonPairEmailPass(): BiometricEntryData =
  Gson().fromJson(this, BiometricEntryData::class.java)
