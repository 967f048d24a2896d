/*
 * Boots the main screen the way a launcher would and waits for its texts to arrive from the server
 * named by the angeles.api.url property. It prints those texts, then renders the decor view into a
 * 1080×1920 PNG.
 */
package com.galbebex.angeles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.galbebex.angeles.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app as its launcher does: prints the texts of the main screen and writes target/screen.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + System.getProperty("angeles.api.url"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        await(() -> texts(screen).split("\n").length > 4);
        System.out.println("Main screen shows:\n" + texts(screen));
        // An exact measure and layout at a fixed size must come before draw, because the view has
        // no real display. Native graphics mode makes the draw produce real pixels.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }
}
