/*
 * Moshi model for a recently updated item, mapping id, name, image, type, date, container,
 * category, URL and episode ID, with num and favorite left unannotated. It turns itself into a
 * movie or series model for the rest of the app.
 */
package com.velvenor.app.data.model

import com.velvenor.app.data.model.movie.MoviesModel
import com.velvenor.app.data.model.series.SeriesModel

import com.squareup.moshi.Json

data class LastUpdateModel(
    var num : Int = 0,
    @field:Json(name = "id")
    var id:String? = null,
    @field:Json(name = "name")
    var name:String? = null,
    @field:Json(name = "img")
    var img:String? = null,
    @field:Json(name = "type")
    var type:String? = null,
    @field:Json(name = "date")
    var date:String? = null,
    @field:Json(name = "container")
    var container:String? = null,
    @field:Json(name = "category")
    var category:String? = null,
    @field:Json(name = "url")
    var url:String? = null,
    var favorite: Int = 0,
    @field:Json(name = "episodeid")
    var episodeid: Int= 0

) {
    /**
     * Parses id into the stream ID ("42" gives 42) and copies name and img as icon; a null id,
     * name or img, or a non-numeric id, throws.
     */
    fun getMovieModel(): MoviesModel {
        return MoviesModel().apply {
            setStreamId(Integer.parseInt(this@LastUpdateModel.id!!))
            setName(this@LastUpdateModel.name!!)
            setStreamIcon(this@LastUpdateModel.img!!)

        }
    }
    /**
     * Follows the same id, name and img rules, using img as the cover, carrying episodeid over and
     * marking the result with the literal "lastUpdate".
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
