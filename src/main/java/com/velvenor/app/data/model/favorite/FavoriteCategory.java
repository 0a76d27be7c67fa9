/*
 * Room entity for one fav_category row; its name and type are fixed when it is constructed.
 */
package com.velvenor.app.data.model.favorite;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user's favourite category (fav_category table); type is "live", "movie" or "series".
 */
@Entity(tableName = "fav_category")
public class FavoriteCategory {
    /**
     * Left at 0, autoGenerate makes Room assign the id on insert; loaded rows get it through
     * setCategoryId, since the constructor does not take it.
     */
    @PrimaryKey(autoGenerate = true)
    private int categoryId;
    private final String categoryName;
    private final String type;

    public FavoriteCategory(String categoryName, String type) {
        this.categoryName = categoryName;
        this.type = type;
    }

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }
    public String getCategoryName() { return categoryName; }
    public String getType() { return type; }
}
