package com.velvenor.app.data.model

import f.j.a.k_2

/**
 * The whole payload arrives as one string in data. is_encrypted flags its form.
 */
data class EncryptedResponse(
    @field:k_2(name = "success") val success: Boolean,
    @field:k_2(name = "message") val message: String,
    @field:k_2(name = "data") val data: String,
    @field:k_2(name = "is_encrypted") val is_encrypted: Boolean
)
