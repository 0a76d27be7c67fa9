/*
 * Immutable holder: url, title, imageUrl and playerTime are set once in the constructor and only
 * read afterwards. playerTime is a plain int, so an item with no saved position carries 0.
 */
package com.velvenor.app.data.model;

/**
 * What the player plays and casts: the stream URL, its title and image, and the resume position.
 */
public class VideoItem {
    private final String url;
    private final String title;
    private final String imageUrl;
    private final int playerTime;

    public VideoItem(String url, String title, String imageUrl, int playerTime) {
        this.url = url;
        this.title = title;
        this.imageUrl = imageUrl;
        this.playerTime = playerTime;
    }

    public String getUrl() { return url; }
    public String getTitle() { return title; }
    public String getImageUrl() { return imageUrl; }
    public int getPlayerTime() { return playerTime; }
}
