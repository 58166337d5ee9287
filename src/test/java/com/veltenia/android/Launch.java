/*
 * Opens each launcher entry in turn through AppTest.open, prints its class name, label and every
 * adapter row, then draws its decor view into a bitmap and writes it as a PNG. Native graphics
 * mode makes the canvas render real pixels instead of no-op drawing.
 */
package com.veltenia.android;

import android.app.Activity;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher does: each MAIN/LAUNCHER entry of the manifest in turn. Prints the
 * rows that it lists and saves its window to target/NAME.png. Run: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        for (ResolveInfo entry : AppTest.launcherEntries()) {
            Activity activity = AppTest.open(entry);
            String name = activity.getClass().getSimpleName();
            System.out.println(name + " (" + entry.loadLabel(activity.getPackageManager()) + "):");
            // The layout must hold a ListView with id android.R.id.list, or the lookup returns
            // null and the cast chain fails.
            ListAdapter rows = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                System.out.println("  " + rows.getItem(i));
            }
            View window = activity.getWindow().getDecorView();
            // Width and height come from the layout done during setup; createBitmap rejects a zero
            // size.
            Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(shot));
            // The target directory must already exist, since FileOutputStream does not create it;
            // the stream is closed even if compress fails.
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                // PNG is lossless, so the quality value of 100 has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  window saved to target/" + name + ".png");
        }
    }
}
