package com.velvenor.app.data.model

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel

import f.j.a.k_2

data class LastUpdateModel(
    var num : Int = 0,
    @field:k_2(name = "id")
    var id:String? = null,
    @field:k_2(name = "name")
    var name:String? = null,
    @field:k_2(name = "img")
    var img:String? = null,
    @field:k_2(name = "type")
    var type:String? = null,
    @field:k_2(name = "date")
    var date:String? = null,
    @field:k_2(name = "container")
    var container:String? = null,
    @field:k_2(name = "category")
    var category:String? = null,
    @field:k_2(name = "url")
    var url:String? = null,
    var favorite: Int = 0,
    @field:k_2(name = "episodeid")
    var episodeid: Int= 0

) {
    /**
     * id, name and img must be non-null, or !! throws NullPointerException. id must parse as an
     * integer: "42" gives stream id 42.
     */
    fun getMovieModel(): MoviesModel {
        return MoviesModel().apply {
            setStreamId(Integer.parseInt(this@LastUpdateModel.id!!))
            setName(this@LastUpdateModel.name!!)
            setStreamIcon(this@LastUpdateModel.img!!)

        }
    }
    /**
     * Same preconditions as getMovieModel. episodeid is copied as the selected episode, and
     * last-modified is set to "lastUpdate".
     */
    fun getSeriesModel(): SeriesModel {
        return SeriesModel().apply {
            setSeriesId(Integer.parseInt(this@LastUpdateModel.id!!))
            setName(this@LastUpdateModel.name!!)
            setCover(this@LastUpdateModel.img!!)
            setSelectedEpisod(this@LastUpdateModel.episodeid)
            setLastModified("lastUpdate")
        }
    }
}
