/*
 * Room entity for one movie. Room creates it with the implicit no-argument constructor and fills
 * each column through its setter. Boxed fields may be null, while the primitive int fields read 0
 * when never set.
 */
package com.velvenor.app.data.model.movie;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A movie row of the movies table; field names are the column names.
 */
@Entity(tableName = "movies")
public class MoviesModel {
    @PrimaryKey
    private Integer streamId;
    private String name;
    private String streamType;
    private String streamIcon;
    /**
     * rating is kept as text, while rating5based is a separate Double that may be null.
     */
    private String rating;
    private Double rating5based;
    private String added;
    /**
     * categoryId is a String, the same type as the key of MoviesCategoriesModel.
     */
    private String categoryId;
    private String vodUrl;
    private String containerExtension;
    private String customSid;
    private String directSource;
    /**
     * favorite is an int flag rather than a boolean and defaults to 0.
     */
    private int favorite;
    /**
     * playerTime is a primitive int, so a row with no stored time reads 0.
     */
    private int playerTime;
    /**
     * updatedAt is a boxed Long and may be null, unlike the int columns, which default to 0.
     */
    private Long updatedAt;
    /**
     * The underscore is kept in the field, getter and setter names, so the column name keeps it
     * too; as an int it reads 0 when unset.
     */
    private int fav_cat_id;
    private String genre;
    private String year;
    private String country;

    public Integer getStreamId() { return streamId; }
    public void setStreamId(Integer streamId) { this.streamId = streamId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStreamType() { return streamType; }
    public void setStreamType(String streamType) { this.streamType = streamType; }
    public String getStreamIcon() { return streamIcon; }
    public void setStreamIcon(String streamIcon) { this.streamIcon = streamIcon; }
    public String getRating() { return rating; }
    public void setRating(String rating) { this.rating = rating; }
    public Double getRating5based() { return rating5based; }
    public void setRating5based(Double rating5based) { this.rating5based = rating5based; }
    public String getAdded() { return added; }
    public void setAdded(String added) { this.added = added; }
    public String getCategoryId() { return categoryId; }
    public void setCategoryId(String categoryId) { this.categoryId = categoryId; }
    public void setVodUrl(String vodUrl) { this.vodUrl = vodUrl; }
    public String getContainerExtension() { return containerExtension; }
    public void setContainerExtension(String containerExtension) { this.containerExtension = containerExtension; }
    public String getCustomSid() { return customSid; }
    public void setCustomSid(String customSid) { this.customSid = customSid; }
    public String getDirectSource() { return directSource; }
    public void setDirectSource(String directSource) { this.directSource = directSource; }
    public int getFavorite() { return favorite; }
    public void setFavorite(int favorite) { this.favorite = favorite; }
    public int getPlayerTime() { return playerTime; }
    public void setPlayerTime(int playerTime) { this.playerTime = playerTime; }
    public Long getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(Long updatedAt) { this.updatedAt = updatedAt; }
    public int getFav_cat_id() { return fav_cat_id; }
    public void setFav_cat_id(int fav_cat_id) { this.fav_cat_id = fav_cat_id; }
    public String getGenre() { return genre; }
    public void setGenre(String genre) { this.genre = genre; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
}
