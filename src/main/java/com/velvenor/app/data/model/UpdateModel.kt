/*
 * Holds a non-null version string and an optional link, both read by Moshi.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class UpdateModel(
    @field:Json(name = "version") var version: String,
    @field:Json(name = "link") var link: String? = ""
)
