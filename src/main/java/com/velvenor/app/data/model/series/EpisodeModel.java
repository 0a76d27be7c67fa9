/*
 * Room entity for one episode, keyed by id. Room builds it with the eleven-argument constructor,
 * and playerTime is the only mutable field, filled through setPlayerTime afterwards. Identity for
 * equals and hashCode rests only on id and seriesId.
 */
package com.velvenor.app.data.model.series;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.velvenor.app.data.model.vodInfo.Info;

import java.util.Objects;

/**
 * An episode row of the episode table; info is stored as JSON text.
 */
@Entity(tableName = "episode")
public class EpisodeModel {
    @PrimaryKey
    private final int id;
    private final Integer seriesId;
    private final String name;
    private final String cover;
    private final String title;
    private final String containerExtension;
    private final String link;
    private final Integer episodeNum;
    private final Integer season;
    private final Info info;
    private final Long updatedAt;
    /**
     * Not final and not a constructor parameter, so it starts at 0 until setPlayerTime runs.
     */
    private int playerTime;

    public EpisodeModel(int id, Integer seriesId, String name, String cover, String title, String containerExtension,
                        String link, Integer episodeNum, Integer season, Info info, Long updatedAt) {
        this.id = id;
        this.seriesId = seriesId;
        this.name = name;
        this.cover = cover;
        this.title = title;
        this.containerExtension = containerExtension;
        this.link = link;
        this.episodeNum = episodeNum;
        this.season = season;
        this.info = info;
        this.updatedAt = updatedAt;
    }

    public int getId() { return id; }
    public Integer getSeriesId() { return seriesId; }
    public String getName() { return name; }
    public String getCover() { return cover; }
    public String getTitle() { return title; }
    public String getContainerExtension() { return containerExtension; }
    public Long getUpdatedAt() { return updatedAt; }
    public int getPlayerTime() { return playerTime; }
    public void setPlayerTime(int playerTime) { this.playerTime = playerTime; }

    @Override
    public boolean equals(Object o) {
        // Two copies with the same id and seriesId are equal even when playerTime, name or link
        // differ. Objects.equals also lets two null seriesIds match.
        return o instanceof EpisodeModel && ((EpisodeModel) o).id == id && Objects.equals(((EpisodeModel) o).seriesId, seriesId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal episodes share a hash. In a HashSet,
        // adding an updated copy returns false and the old copy stays.
        return Objects.hash(id, seriesId);
    }
}
