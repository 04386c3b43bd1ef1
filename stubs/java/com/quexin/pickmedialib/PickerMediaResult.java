/*
 * Stand-in for the media picker library (not served): the picked media and the request code; a
 * pick that returned nothing is not a success.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class PickerMediaResult {

    private final int requestCode;
    private final List<MediaModel> resultData;

    PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
