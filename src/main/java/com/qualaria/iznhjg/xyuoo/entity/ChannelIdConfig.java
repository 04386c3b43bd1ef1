/*
 * Turns the build's channel_id string resource into an integer id through a fixed static lookup
 * table.
 */
package com.qualaria.iznhjg.xyuoo.entity;

import com.qualaria.iznhjg.xyuoo.App;
import com.qualaria.iznhjg.xyuoo.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {

    /**
     * All state is static, so this single instance carries no data of its own.
     */
    public final static ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }

    // Channel name (from resources) to channel id
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            new Pair<String, Integer>("huawei", 8),
            new Pair<String, Integer>("vivo", 9),
            new Pair<String, Integer>("xiaomi", 11),
            new Pair<String, Integer>("oppo", 12),
            new Pair<String, Integer>("tecent", 13),
            new Pair<String, Integer>("wandoujia", 14),
            new Pair<String, Integer>("three", 15),
            new Pair<String, Integer>("baidu", 16),
            new Pair<String, Integer>("meizu", 17)
    );

    /**
     * Reads the resource on every call and matches keys case-sensitively. An unlisted name returns
     * null, and unboxing that into an int throws NullPointerException.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel_id));
    }
}
