/*
 * Moshi model with six integer ID lists, for favourite live, movie and series entries and their
 * locked counterparts, each nullable but defaulting to empty.
 */
package com.velvenor.app.data.model

import com.squareup.moshi.Json

data class FavouriteList(
    @field:Json(name = "live") var live: List<Int>? = emptyList(),
    @field:Json(name = "movie") var movie: List<Int>? = emptyList(),
    @field:Json(name = "series") var series: List<Int>? = emptyList(),
    @field:Json(name = "locklive") var locklive: List<Int>? = emptyList(),
    @field:Json(name = "lockseries") var lockseries: List<Int>? = emptyList(),
    @field:Json(name = "lockmovie") var lockmovie: List<Int>? = emptyList(),
)
