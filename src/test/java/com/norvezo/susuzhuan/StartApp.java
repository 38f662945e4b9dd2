/*
 * Launches the app's launcher screen against the shared server and waits until the banner and
 * task-list pictures have loaded. It then draws the whole window into a PNG. The launcher activity
 * is found from the manifest rather than named. shown decides readiness by checking that every row
 * picture in a group has a drawable.
 */
package com.norvezo.susuzhuan;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a person would see it: the replacement server (through AppTestRunner), then
 * the manifest's launcher activity, whose screen is written to target/screenshots/start.png.
 * Run it with the README's start command.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first activity matching MAIN and LAUNCHER within the app's own package; an
        // empty result throws here.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible, so its
        // window is laid out and can be measured below.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // The banner's pages and the task rows come from the server, and their pictures after them.
        AppTestRunner.until(() -> shown((ViewGroup) ((ViewGroup) activity.findViewById(R.id.fl_image_cycle)).getChildAt(0), 0)
                && shown(activity.findViewById(R.id.lv_first), R.id.img_logo));

        View root = activity.getWindow().getDecorView();
        // The screen qualifiers give 360×640 dp at xhdpi, a density of 2, so about 720×1280
        // pixels. The native graphics mode makes the draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots when it is missing, since opening the stream would fail
        // without it.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // compress returns false when encoding fails, which fails the test instead of leaving
            // a broken file unnoticed.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
        System.out.println("The launcher's screen: " + out.getAbsolutePath());
    }

    /** Whether the group has rows and each row's picture (the row itself, or its view with this id) has arrived. */
    private static boolean shown(ViewGroup group, int imageId) {
        int images = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // An id of 0 means each row is itself the picture, as in the banner. Otherwise each
            // row's picture is looked up by id, and rows without one give null and are skipped.
            View image = imageId == 0 ? group.getChildAt(i) : group.getChildAt(i).findViewById(imageId);
            if (image instanceof ImageView) {
                if (((ImageView) image).getDrawable() == null) {
                    return false;
                }
                images++;
            }
        }
        // Requiring at least one picture keeps an empty group, before the server has answered,
        // from counting as shown.
        return images > 0;
    }
}
