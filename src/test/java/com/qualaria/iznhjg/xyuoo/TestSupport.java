package com.qualaria.iznhjg.xyuoo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.qualaria.iznhjg.xyuoo.ad.AdActivity;
import com.qualaria.iznhjg.xyuoo.ad.AdSettings;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the tests: the config server stand-in, waiting on the main looper, finding views. */
public final class TestSupport {

    private static ConfigServer server;

    private TestSupport() {
    }

    /** Starts the config server stand-in once and points the app's requests at it. */
    public static void useConfigServer() throws IOException {
        if (server == null) {
            server = ConfigServer.start(0, "stubs/server/config.properties");
        }
        System.setProperty("api.baseUrl", server.baseUrl());
        AdSettings.closeAd = false;
        AdSettings.showSplash = true;
        AdSettings.adMode = 0;
        AdActivity.isColdStart = true;
        AdActivity.lastAdCloseTime = 0;
        AdActivity.adDelay = 0;
    }

    /** Points the app's requests at a server that gives every request this status and body, counting them. */
    public static HttpServer answerAll(int status, String body, AtomicInteger requests) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
        return server;
    }

    /** Runs main-looper tasks, delayed ones included, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity the app starts, asserts its class, and returns its intent. */
    public static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        if (!type.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", not " + type.getName());
        }
        return started[0];
    }

    /** Creates, starts and resumes the activity that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the bottom-bar tab with that name and returns its fragment. */
    public static <T> T tab(MainActivity main, String name, Class<T> type) {
        click(main.getWindow().getDecorView(), name);
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** Lays a list out and taps the item at position. */
    public static void tapItem(View root, int list, int position) {
        RecyclerView recyclerView = root.findViewById(list);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 1080, recyclerView.getMeasuredHeight());
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The first visible view under root that shows the text. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView
                && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts that the visible text views under root show, in layout order. */
    public static String texts(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (root instanceof TextView) {
            return ((TextView) root).getText() + " | ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }

    public static void click(View root, String text) {
        View view = viewWithText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
