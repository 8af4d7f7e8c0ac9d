/*
 * Converts BiometricData to and from a JSON string with Gson; a null string yields null.
 */
@file:JvmName("BiometricDataKt")

package data.model

import com.google.gson.Gson

fun BiometricData.toJsonObject(): String = Gson().toJson(this, BiometricData::class.java)

fun String?.fromJsonToBiometric(): BiometricData? = if (this == null) null else
    Gson().fromJson(this, BiometricData::class.java)
