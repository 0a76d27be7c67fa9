/*
 * Describes one live category with an id, display name, parent id and lock flag; with Gson, the id
 * and name come from the id and category_name keys. The id and name must be non-null both in the
 * constructor and in their setters. Equality and hashing look at id, name and parent but not the
 * lock flag, so locking a category does not change how it matches in sets or maps.
 */
package com.velvenor.app.data.model.live;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class LiveCategoriesModel {
    /**
     * categoryId and categoryName are rejected when null; parentId and isLocked accept any int.
     */
    public LiveCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
        this.isLocked = isLocked;
    }

    // Default-argument constructor: isLocked falls back to 0 when bit 8 of the mask is set
    public LiveCategoriesModel(String categoryId, String categoryName, int parentId, int isLocked, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 with isLocked 1 builds an unlocked category, while a mask of 0
        // keeps the 1.
        this(categoryId, categoryName, parentId, (defaultsMask & 8) != 0 ? 0 : isLocked);
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final int isLocked() {
        return this.isLocked;
    }

    public final void setCategoryId(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "<set-?>");
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "<set-?>");
        this.categoryName = categoryName;
    }

    public final void setLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // For example, ("5", "News", 0, locked 1) equals ("5", "News", 0, locked 0) because
        // isLocked is never compared.
        if (obj == null || !Intrinsics.areEqual(LiveCategoriesModel.class, obj.getClass())) {
            return false;
        }
        LiveCategoriesModel liveCategoriesModel = (LiveCategoriesModel) obj;
        if (!Intrinsics.areEqual(this.categoryId, liveCategoriesModel.categoryId) || !Intrinsics.areEqual(this.categoryName, liveCategoriesModel.categoryName) || this.parentId != liveCategoriesModel.parentId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal categories always produce
        // the same hash.
        return Objects.hash(this.categoryId, this.categoryName, Integer.valueOf(this.parentId));
    }

    @SerializedName("id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Neither field has a key annotation, so Gson maps them by their field names.
     */
    private int isLocked;
    private int parentId;
}
