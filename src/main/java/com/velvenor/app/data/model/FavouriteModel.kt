/*
 * Moshi model for one favourite record: stream ID, category, stream type and fav value, plus an
 * optional id (default null) and code (default empty).
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class FavouriteModel(
    @field:Json(name = "id")
    var id: Int? = null,
    @field:Json(name = "code")
    var code: String? = "",

    @field:Json(name = "stream_id")
    var stream_id: Int?,
    @field:Json(name = "category_id")
    var categoryId: Int?,
    @field:Json(name = "stream_type")
    var streamType: String?,
    @field:Json(name = "fav")
    var fav: Int?
)
