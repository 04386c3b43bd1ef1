/*
 * Stand-in for the media picker library (not served): one picked item, by its content address.
 */
package com.quexin.pickmedialib;

public class MediaModel {

    private final String path;

    MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
