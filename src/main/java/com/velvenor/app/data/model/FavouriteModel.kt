package com.velvenor.app.data.model

import f.j.a.k_2

/**
 * stream_id, category_id, stream_type and fav have no defaults, so every construction must pass
 * them, even as null.
 */
data class FavouriteModel(
    @field:k_2(name = "id")
    var id: Int? = null,
    @field:k_2(name = "code")
    var code: String? = "",

    @field:k_2(name = "stream_id")
    var stream_id: Int?,
    @field:k_2(name = "category_id")
    var categoryId: Int?,
    @field:k_2(name = "stream_type")
    var streamType: String?,
    @field:k_2(name = "fav")
    var fav: Int?
)
