/*
 * Carries six optional string settings that Moshi reads from JSON keys matching each property
 * name.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class SettingModel(
    @field:Json(name = "qr_iphone") var qr_iphone: String? = "",
    @field:Json(name = "qr_android") var qr_android: String? = "",
    @field:Json(name = "first_sub_qr_code") var first_sub_qr_code: String? = "",
    @field:Json(name = "second_sub_qr_code") var second_sub_qr_code: String? = "",
    @field:Json(name = "lang") var lang: String? = "",
    @field:Json(name = "password_category") var password_category: String? = ""
)
