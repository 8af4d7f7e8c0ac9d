/*
 * Converts BiometricData to and from JSON using Gson.
 */
@file:JvmName("BiometricDataKt")

package bet.core_models.auth

import com.google.gson.Gson

fun BiometricData.toJsonObject(): String = Gson().toJson(this, BiometricData::class.java)

/**
 * A null string yields null without parsing.
 */
fun String?.fromJsonToBiometric() = this?.let { Gson().fromJson(it, BiometricData::class.java) }
