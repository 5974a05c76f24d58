/*
 * Boots the app in Robolectric with native graphics on a 360 by 740 dp xxhdpi screen. It draws the
 * window's decor view into a bitmap, writes that bitmap as a PNG and prints every visible
 * non-empty text, depth first. The test has no assertions of its own.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start: boots the app in Robolectric through the manifest's launcher entry, saves the first
 * screen as target/start.png and prints the texts it shows.
 * Run: mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class Launch {

    @Test
    public void start() throws IOException {
        View root = AppRun.launch().getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. When the window fills the display, 360
        // by 740 dp at xxhdpi (3x) gives 1080 by 2220 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * A view that isn't shown, because it or an ancestor is not visible or it is not attached, is
     * skipped together with its whole subtree, so hidden texts never print.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the printed texts follow the layout's child
            // order rather than their position on screen.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
