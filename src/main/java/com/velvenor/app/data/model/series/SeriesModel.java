/*
 * Holds one series row as its fields, and values get into every field only through the setters.
 * Plot, cast, director, release date, last modified, trailer, run time, selected episode and
 * selected season have no getter, so code using this class can write those columns but cannot read
 * them back through it.
 */
package com.velvenor.app.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A series row of the series table; field names are the column names.
 */
@Entity(tableName = "series")
public class SeriesModel {
    /**
     * Boxed so it can be null. The series table declares seriesId as INTEGER with PRIMARY
     * KEY(seriesId) and no NOT NULL, which in SQLite makes it the row id, so inserting null lets
     * SQLite assign one.
     */
    @PrimaryKey
    private Integer seriesId;
    private String name;
    private String cover;
    private String plot;
    private String cast;
    private String director;
    private String releaseDate;
    private String lastModified;
    private String rating;
    /**
     * A boxed Double maps to the nullable REAL column, while rating itself is kept as TEXT, so the
     * two ratings are stored in different forms.
     */
    private Double rating5based;
    private String youtubeTrailer;
    private String episodeRunTime;
    private String categoryId;
    /**
     * These primitive ints map to NOT NULL columns. favorite, selectedEpisod, selectedSeason and
     * fav_cat_id are 0 when never set, so 0 is stored, never null.
     */
    private int favorite;
    private int selectedEpisod;
    private int selectedSeason;
    private int fav_cat_id;
    /**
     * Maps to a nullable INTEGER column, and Long keeps a missing time as null instead of 0.
     */
    private Long updatedAt;
    private String genre;
    private String year;
    private String country;

    public Integer getSeriesId() { return seriesId; }
    public void setSeriesId(Integer seriesId) { this.seriesId = seriesId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public void setPlot(String plot) { this.plot = plot; }
    public void setCast(String cast) { this.cast = cast; }
    public void setDirector(String director) { this.director = director; }
    public void setReleaseDate(String releaseDate) { this.releaseDate = releaseDate; }
    public void setLastModified(String lastModified) { this.lastModified = lastModified; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public Double getRating5based() { return rating5based; }
    public void setRating5based(Double rating5based) { this.rating5based = rating5based; }
    public void setYoutubeTrailer(String youtubeTrailer) { this.youtubeTrailer = youtubeTrailer; }
    public void setEpisodeRunTime(String episodeRunTime) { this.episodeRunTime = episodeRunTime; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
    public void setSelectedEpisod(int selectedEpisod) { this.selectedEpisod = selectedEpisod; }
    public void setSelectedSeason(int selectedSeason) { this.selectedSeason = selectedSeason; }
    public int getFav_cat_id() { return fav_cat_id; }
    public void setFav_cat_id(int fav_cat_id) { this.fav_cat_id = fav_cat_id; }
    public Long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Long updatedAt) { this.updatedAt = updatedAt; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
}
