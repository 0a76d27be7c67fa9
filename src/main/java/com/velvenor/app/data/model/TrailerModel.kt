/*
 * Moshi reads a data flag and an optional video string here.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class TrailerModel(
    @field:Json(name = "data") var data: Boolean,
    @field:Json(name = "video") var video: String? = ""
)
