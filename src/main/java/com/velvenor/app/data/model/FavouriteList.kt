package com.velvenor.app.data.model

import f.j.a.k_2

/**
 * Every list defaults to empty but is nullable, so callers must handle both null and empty.
 */
data class FavouriteList(
    @field:k_2(name = "live") var live: List<Int>? = emptyList(),
    @field:k_2(name = "movie") var movie: List<Int>? = emptyList(),
    @field:k_2(name = "series") var series: List<Int>? = emptyList(),
    @field:k_2(name = "locklive") var locklive: List<Int>? = emptyList(),
    @field:k_2(name = "lockseries") var lockseries: List<Int>? = emptyList(),
    @field:k_2(name = "lockmovie") var lockmovie: List<Int>? = emptyList(),
)
