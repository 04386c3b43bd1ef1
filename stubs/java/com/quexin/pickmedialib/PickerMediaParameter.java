/*
 * Stand-in for the media picker library (not served): what to pick (pictures, videos or audio),
 * how many at most, and the request code that comes back with the result.
 */
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public PickerMediaParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter video() {
        mimeType = "video/*";
        return this;
    }

    public PickerMediaParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
