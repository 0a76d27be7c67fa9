/*
 * Immutable Room entity for one seriesCategory row, built only through the four-argument
 * constructor, whose parameters match the field names because there are no setters.
 */
package com.velvenor.app.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category row of the seriesCategory table; isLocked is 1 for a locked category.
 */
@Entity(tableName = "seriesCategory")
public class SeriesCategoriesModel {
    /**
     * The key is a caller-supplied String rather than a generated one, so each row needs its own
     * categoryId.
     */
    @PrimaryKey
    private final String categoryId;
    private final String categoryName;
    private final int parentId;
    private final int isLocked;

    public SeriesCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
    }

    public String getCategoryId() { return categoryId; }
    public String getCategoryName() { return categoryName; }
    public int getParentId() { return parentId; }
    public int isLocked() { return isLocked; }
}
