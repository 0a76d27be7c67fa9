/*
 * Moshi reads a required data flag and an optional message here.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class LockCategoryResponse(
    @field:Json(name = "data") var data: Boolean,
    @field:Json(name = "message") var message: String? = ""
)
