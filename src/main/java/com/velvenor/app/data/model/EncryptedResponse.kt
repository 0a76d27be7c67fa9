/*
 * Moshi-mapped response envelope whose data string comes with an is_encrypted flag alongside
 * success and message.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class EncryptedResponse(
    @field:Json(name = "success") val success: Boolean,
    @field:Json(name = "message") val message: String,
    @field:Json(name = "data") val data: String,
    @field:Json(name = "is_encrypted") val is_encrypted: Boolean
)
