/*
 * Holds one live channel parsed from JSON by either Gson or Moshi, whose key names differ for
 * several fields, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor move all thirteen fields in one fixed order. Boxed numbers go through
 * writeValue so a null survives the trip, and CREATOR links the two directions. Two channels count
 * as the same when their stream ids match, whatever their other fields hold.
 */
package com.velvenor.app.data.model.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelModel implements Parcelable {
    @Json(name = "num")
    @SerializedName("num")
    private Integer num;
    /**
     * Moshi fills this from the name key while Gson fills it from stream_display_name, so which
     * key is used depends on the parser that built the object.
     */
    @Json(name = "name")
    @SerializedName("stream_display_name")
    private String name;
    @Json(name = "stream_type")
    @SerializedName("type")
    private String streamType;
    /**
     * Moshi expects stream_id and Gson expects id. This value alone decides equality and hashing.
     */
    @Json(name = "stream_id")
    @SerializedName("id")
    private Long streamId;
    @Json(name = "stream_icon")
    @SerializedName("stream_icon")
    private String streamIcon;
    /**
     * Only Moshi has an explicit key here; Gson falls back to the field name, which is also added.
     */
    @Json(name = "added")
    private String added;
    @Json(name = "category_id")
    @SerializedName("category_id")
    private String categoryId;
    @Json(name = "custom_sid")
    private String customSid;
    /**
     * Kept as tvArchive, but both parsers read it from has_archive.
     */
    @Json(name = "has_archive")
    @SerializedName("has_archive")
    private Integer tvArchive;
    @Json(name = "stream_url")
    @SerializedName("stream_url")
    private String directSource;
    @Json(name = "tv_archive_duration")
    private Integer tvArchiveDuration;
    /**
     * favorite and fav_cat_id declare no JSON key, default to 0, and travel through the parcel as
     * plain ints.
     */
    private int favorite;
    private int fav_cat_id;

    public ChannelModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; moving one read shifts every
     * later field onto the wrong data. Each nullable number is read with readValue and kept only
     * if it comes back as the expected boxed type, so a written null is restored as null.
     */
    public ChannelModel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        Object numValue = in.readValue(int.class.getClassLoader());
        num = numValue instanceof Integer ? (Integer) numValue : null;
        name = in.readString();
        streamType = in.readString();
        // streamId is written with writeValue, so it has to be read back the same way
        Object streamIdValue = in.readValue(Long.class.getClassLoader());
        streamId = streamIdValue instanceof Long ? (Long) streamIdValue : null;
        streamIcon = in.readString();
        added = in.readString();
        categoryId = in.readString();
        customSid = in.readString();
        Object tvArchiveValue = in.readValue(int.class.getClassLoader());
        tvArchive = tvArchiveValue instanceof Integer ? (Integer) tvArchiveValue : null;
        directSource = in.readString();
        Object tvArchiveDurationValue = in.readValue(int.class.getClassLoader());
        tvArchiveDuration = tvArchiveDurationValue instanceof Integer ? (Integer) tvArchiveDurationValue : null;
        favorite = in.readInt();
        fav_cat_id = in.readInt();
    }

    /**
     * Android calls this to rebuild channels from a parcel and to allocate arrays of them.
     */
    public static final Creator<ChannelModel> CREATOR = new Creator<ChannelModel>() {
        @Override
        public ChannelModel createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new ChannelModel(in);
        }

        @Override
        public ChannelModel[] newArray(int size) {
            return new ChannelModel[size];
        }
    };

    public final String getAdded() {
        return this.added;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getCustomSid() {
        return this.customSid;
    }

    public final String getDirectSource() {
        return this.directSource;
    }

    public final int getFav_cat_id() {
        return this.fav_cat_id;
    }

    public final int getFavorite() {
        return this.favorite;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getNum() {
        return this.num;
    }

    public final String getStreamIcon() {
        return this.streamIcon;
    }

    public final Long getStreamId() {
        return this.streamId;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    public final Integer getTvArchive() {
        return this.tvArchive;
    }

    public final Integer getTvArchiveDuration() {
        return this.tvArchiveDuration;
    }

    public final void setAdded(String added) {
        this.added = added;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public final void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public final void setFav_cat_id(int favCatId) {
        this.fav_cat_id = favCatId;
    }

    public final void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNum(Integer num) {
        this.num = num;
    }

    public final void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public final void setStreamId(Long streamId) {
        this.streamId = streamId;
    }

    public final void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public final void setTvArchive(Integer tvArchive) {
        this.tvArchive = tvArchive;
    }

    public final void setTvArchiveDuration(Integer tvArchiveDuration) {
        this.tvArchiveDuration = tvArchiveDuration;
    }

    /**
     * Each argument must be non-null, or the Kotlin null check throws before anything is returned.
     * The result is directSource passed through String.valueOf, so a null source yields the text
     * null. The value is also written to the error log on every call.
     */
    public final String getChannelStreamUrl(String url, String userName, String password) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(password, "Password");
        Log.e("getChannelStreamUrl", String.valueOf(this.directSource));
        return String.valueOf(this.directSource);
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on exact class and streamId only. Two channels with different names but stream
        // id 42 are equal, and so are two channels whose ids are both null.
        if (this == obj) return true;
        if ((obj == null) || (!Intrinsics.areEqual(ChannelModel.class, obj.getClass()))) {
            return false;
        }
        ChannelModel that = (ChannelModel) obj;
        if (!Intrinsics.areEqual(this.streamId, that.streamId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal channels share a stream id, so the hash follows it alone, as equals does.
        return streamId != null ? streamId.hashCode() : 0;
    }

    /**
     * No file descriptors are packed, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor. Boxed fields use
        // writeValue, which tags the type and allows null, while favorite and fav_cat_id use
        // writeInt.
        Intrinsics.checkNotNullParameter(dest, "parcel");
        dest.writeValue(num);
        dest.writeString(name);
        dest.writeString(streamType);
        dest.writeValue(streamId);
        dest.writeString(streamIcon);
        dest.writeString(added);
        dest.writeString(categoryId);
        dest.writeString(customSid);
        dest.writeValue(tvArchive);
        dest.writeString(directSource);
        dest.writeValue(tvArchiveDuration);
        dest.writeInt(favorite);
        dest.writeInt(fav_cat_id);
    }

}
