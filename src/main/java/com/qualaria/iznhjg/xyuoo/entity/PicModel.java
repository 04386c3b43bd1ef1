/*
 * Builds a new list on each call of six asset URLs, wallpaper 1.png to 6.png, in that order.
 */
package com.qualaria.iznhjg.xyuoo.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallpapers, shipped in assets/wallpaper.
 */
public class PicModel {

    public static List<String> getData() {
        List<String> pictures = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            pictures.add("file:///android_asset/wallpaper/" + i + ".png");
        }
        return pictures;
    }
}
