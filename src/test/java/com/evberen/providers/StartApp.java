package com.evberen.providers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evberen.providers.view.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.start;
import static com.evberen.testing.AppDriver.visibleTexts;

/**
 * Starts the program as a phone starts it, on Robolectric (its host here) against the stand-in server:
 * App, then the launcher activity, following each screen it opens. Prints the visible texts of the screen
 * it ends on and writes target/screenshot.png. Not a test: surefire's default patterns leave it out.
 *
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void startsTheApp() throws Exception {
        start();
        // The host has no media decoder: it is told that the landing screen's clip (assets/welcome.mp4) runs 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        Activity activity = open(LoadingActivity.class);
        for (int hop = 0; hop < 5; hop++) {
            settle(3000);
            Intent next = nextStarted();
            if (next == null || next.getComponent() == null) break;
            System.out.println("opens " + next.getComponent().getShortClassName());
            activity = open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        settle(3000);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity)) {
            System.out.println("  " + text);
        }
        screenshot(activity.getWindow().getDecorView(), new File("target/screenshot.png"));
    }

    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
