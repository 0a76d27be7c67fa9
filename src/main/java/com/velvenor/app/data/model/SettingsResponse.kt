/*
 * Wraps a data flag, an optional message and a nullable SettingModel.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class SettingsResponse(
    @field:Json(name = "data") var data: Boolean,
    @field:Json(name = "message") var message: String? = "",
    @field:Json(name = "settings") var settings: SettingModel?
)
