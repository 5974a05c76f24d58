/*
 * Drives the picture editor in Robolectric with native graphics, using pictures generated in the
 * private album folder and checking the pixels it shows and saves. Helpers advance the main
 * looper: next builds the screen the last one started, tap clicks and lets a frame lay out, done
 * waits out the editor's step and its progress dialog, and confirm taps the top-right confirm
 * button and then waits. One test reaches the editor from the home screen through the password,
 * album and preview screens. The others open the editor directly after setting its static editPath
 * and isPublic fields.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.util.ColorAdjustUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.IntUnaryOperator;

import flc.ast.AppRun;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import hfbs.qysp.spgju.R;

/** The picture editor; at this size the 400x300 picture is shown at exactly twice its size. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h740dp-xhdpi")
public class EditPictureActivityTest {

    /**
     * The private album folder under the app's files directory. Both the walk-through test and
     * open write their pictures here.
     */
    private static final String ALBUM = "/myPrivacyAlbum";

    /** Starts, lays out and returns the screen the given one asked for. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // The activity class comes from the intent's component name, so the caller's type
        // parameter must match that screen or the unchecked cast fails where the result is
        // assigned.
        Intent intent = shadowOf(from).getNextStartedActivity();
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
        // 100 ms of main looper time lets the posted layout work of the first frame run.
        idle(100);
        return activity;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Opens a tab (one frame lays it out) or taps a list row. */
    private static void tap(View view) {
        view.performClick();
        idle(100);
    }

    private static void tap(RecyclerView list, int position) {
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // The down, move and up events all have time 0 and use view pixels. A picture shown at
        // twice its size therefore moves two screen pixels per bitmap pixel.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static Bitmap shown(EditPictureActivity edit) {
        return ((BitmapDrawable) edit.mDataBinding.imgViewTouch.getDrawable()).getBitmap();
    }

    /**
     * Only exact ARGB matches count, so anti-aliased edge pixels are left out; the callers
     * therefore test counts against thresholds, not exact totals.
     */
    private static int count(Bitmap bitmap, int colour) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) == colour) n++;
            }
        }
        return n;
    }

    /** Waits out the 500 ms step and the background work that the progress dialog stands for. */
    private static void done() throws Exception {
        // Idles 500 ms first, then runs the looper until the latest dialog has closed, for up to 5
        // s.
        idle(500);
        TestMedia.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000);
    }

    private static void confirm(EditPictureActivity edit) throws Exception {
        edit.mDataBinding.tvEditPictureRight.performClick();
        done();
    }

    private static void digits(PasswordActivity password) {
        // Taps the 1 key six times to enter a full code. The walk-through calls it twice before
        // the security answer and once after it.
        for (int i = 0; i < 6; i++) {
            password.mDataBinding.rlNum1.performClick();
            idle(100);
        }
    }

    /** The editor opened, as the album preview opens it, on a picture of the private album. */
    private static EditPictureActivity open(int width, int height, IntUnaryOperator colourAt) throws Exception {
        // colourAt receives the row-major index i, so the pixel sits at x = i % width and y = i /
        // width.
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = colourAt.applyAsInt(i);
        }
        File file = new File(PathUtils.getAppFilesPath() + ALBUM + "/own.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor reads these static fields when it is created, so they must be set before
        // buildActivity.
        EditPictureActivity.editPath = file.getPath();
        EditPictureActivity.isPublic = false;
        EditPictureActivity edit = Robolectric.buildActivity(EditPictureActivity.class).setup().get();
        idle(100);
        return edit;
    }

    @Test
    public void editsAPrivatePictureFromTheStartAndSavesIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.register();
        TestMedia.grantMediaPermission();
        // A 400 by 300 source, which this screen shows at twice its size.
        File source = TestMedia.image(new File(PathUtils.getAppFilesPath() + ALBUM + "/a.png"), 400, 300, "blue");

        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        // The private album opens through the password screen first.
        home.findViewById(R.id.rlPrivacyAlbum).performClick();
        PasswordActivity password = next(home);
        digits(password);
        digits(password);
        password.mDataBinding.etPasswordAnswer.setText("cat");
        password.mDataBinding.ivAnswerComp.performClick();
        digits(password);
        password.mDataBinding.ivPasswordRight.performClick();
        AlbumActivity album = next(password);
        ((RecyclerView) album.findViewById(R.id.rvAlbumList)).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.rlAlbumTop1).performClick();
        AlbumPreviewActivity preview = next(album);
        preview.mDataBinding.ivAlbumPreviewEdit.performClick();
        EditPictureActivity edit = next(preview);

        // crop 1:1
        tap(edit.mDataBinding.rvCut, 1);
        // Cut option 1 is 1:1. The 400 by 300 picture becomes 300 by 300, taking its shorter side.
        confirm(edit);
        assertEquals(300, shown(edit).getWidth());
        assertEquals(300, shown(edit).getHeight());

        // filter 1 (black and white) previews, then confirm commits it
        int blue = shown(edit).getPixel(150, 150);
        tap(edit.mDataBinding.llEditPictureFilter);
        tap(edit.mDataBinding.rvFilter, 1);
        done();
        confirm(edit);
        int grey = shown(edit).getPixel(150, 150);
        assertNotEquals(blue, grey);
        // A grey pixel has equal channels. This compares the low byte with the next one, bits 0 to
        // 7 against bits 8 to 15.
        assertEquals(grey & 0xFF, grey >> 8 & 0xFF);

        // a red stroke
        tap(edit.mDataBinding.llEditPictureBrush);
        tap(edit.mDataBinding.rvBrushColor, 2);
        // The stroke runs from x 200 to 600 along y 200 in view pixels.
        drag(edit.mDataBinding.drawingView, 200, 200, 600, 200);
        confirm(edit);

        // no text toasts; a yellow text is captured and also saved to the device's DCIM album
        tap(edit.mDataBinding.llEditPictureText);
        // Confirming with no text only shows a toast and leaves the text tab open.
        edit.mDataBinding.tvEditPictureRight.performClick();
        assertEquals(edit.getString(R.string.please_add_text), ShadowToast.getTextOfLatestToast());
        edit.mDataBinding.etText.setText("HELLO");
        tap(edit.mDataBinding.rvTextColor, 5);
        confirm(edit);
        List<String> dcim = store.paths(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        assertEquals(1, dcim.size());
        // Capturing the text also inserts a copy into the images store under the app's DCIM
        // folder.
        assertTrue(dcim.get(0).contains("DCIM/hfbs.qysp.spgju/"));
        assertTrue(count(BitmapFactory.decodeFile(dcim.get(0)), 0xFFFFF62C) > 0);

        edit.mDataBinding.tvEditPictureSave.performClick();
        idle(500);
        TestMedia.waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null, 5000);
        assertEquals(AlbumActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AlbumActivity.isPublic);
        // Saving replaces the source: a.png is gone and the album holds exactly one new png.
        assertFalse(source.exists());
        File[] files = new File(PathUtils.getAppFilesPath() + ALBUM).listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        // The saved pixel must still equal the grey sampled after the filter, so the brush and
        // text steps kept the filter's result.
        assertEquals(grey, saved.getPixel(400, 800));
        assertTrue(count(saved, 0xFFE12D2D) > 1000);
        assertTrue(count(saved, 0xFFFFF62C) > 100);
    }

    @Test
    public void dragsTheFreeCropAndCutsThoseBitmapPixels() throws Exception {
        // each pixel tells where it lies: x in bits 9 and up, y in bits 0 to 8
        EditPictureActivity edit = open(400, 300, i -> 0xFF000000 | (i % 400) << 9 | (i / 400));
        View crop = edit.mDataBinding.cropView;
        // The bitmap's on-screen top edge. The 400 px bitmap shown 800 px wide fills the view's
        // width, so its left edge is at x 0.
        float top = edit.mDataBinding.imgViewTouch.getBitmapRect().top;
        // the top left corner in by (40, 20), then the whole rect back by (10, 10): on screen twice the pixels
        drag(crop, 0, top, 40, top + 20);
        drag(crop, 400, top + 300, 390, top + 290);
        confirm(edit);
        // Traced in bitmap pixels: the corner drag moves the left and top edges by 20 and 10, and
        // the whole-rect drag shifts by -5 and -5. Left is 15 and top 5, right 395 and bottom 295,
        // which gives 380 by 290, with pixel (0, 0) from x 15, y 5 and (379, 289) from x 394, y
        // 294.
        assertEquals(380, shown(edit).getWidth());
        assertEquals(290, shown(edit).getHeight());
        assertEquals(15 << 9 | 5, shown(edit).getPixel(0, 0) & 0xFFFFFF);
        assertEquals(394 << 9 | 294, shown(edit).getPixel(379, 289) & 0xFFFFFF);
    }

    @Test
    public void adjustAndFilterPreviewThenCommitOrDrop() throws Exception {
        Bitmap plain = Bitmap.createBitmap(new int[]{0xFF804020}, 1, 1, Bitmap.Config.ARGB_8888);
        // With these arguments the helper must leave the colour unchanged, which is the neutral
        // starting point the sliders are expected to give.
        assertEquals(0xFF804020, ColorAdjustUtils.adjust(plain, 1, 1, 0).getPixel(0, 0));
        EditPictureActivity edit = open(40, 30, i -> 0xFF804020);
        tap(edit.mDataBinding.llEditPictureAdjust);
        // the sliders start at their middle, the neutral values
        assertEquals(50, edit.mDataBinding.sbBrightness.getProgress());
        assertEquals(50, edit.mDataBinding.sbContrast.getProgress());
        edit.mDataBinding.sbBrightness.setProgress(100);
        // Full brightness here doubles each channel and clamps at the top: 0x80 becomes 0xFF, 0x40
        // becomes 0x80 and 0x20 becomes 0x40.
        assertEquals(0xFFFF8040, shown(edit).getPixel(5, 5));
        // leaving the tab drops the preview
        tap(edit.mDataBinding.llEditPictureFilter);
        assertEquals(0xFF804020, shown(edit).getPixel(5, 5));
        tap(edit.mDataBinding.llEditPictureAdjust);
        assertEquals(50, edit.mDataBinding.sbBrightness.getProgress());
        edit.mDataBinding.sbSaturation.setProgress(0);
        confirm(edit);
        // Saturation 0 turns all three channels into one value, 0x4B. After the commit the sliders
        // return to their middle.
        assertEquals(0xFF4B4B4B, shown(edit).getPixel(5, 5));
        assertEquals(50, edit.mDataBinding.sbSaturation.getProgress());

        tap(edit.mDataBinding.llEditPictureFilter);
        tap(edit.mDataBinding.rvFilter, 4);
        done();
        // Filter 4 previews each channel as 0xB4, which is 255 minus 0x4B for this pixel.
        assertEquals(0xFFB4B4B4, shown(edit).getPixel(5, 5));
        tap(edit.mDataBinding.llEditPictureAdjust);
        // Leaving the filter tab drops its preview, so the last committed grey shows again.
        assertEquals(0xFF4B4B4B, shown(edit).getPixel(5, 5));
        // confirmed with no slider moved, the dropped filter preview stays dropped
        confirm(edit);
        assertEquals(0xFF4B4B4B, shown(edit).getPixel(5, 5));
    }

    @Test
    public void brushSizeWidensTheStrokeAndTheEraserRemovesIt() throws Exception {
        EditPictureActivity edit = open(400, 300, i -> 0xFF000000);
        tap(edit.mDataBinding.llEditPictureBrush);
        // The brush size is set before drawing, so it applies to the stroke along y 400.
        edit.mDataBinding.sbBrushSize.setProgress(20);
        drag(edit.mDataBinding.drawingView, 100, 400, 500, 400);
        tap(edit.mDataBinding.ivBrushEraser);
        drag(edit.mDataBinding.drawingView, 300, 300, 300, 500);
        confirm(edit);
        Bitmap captured = shown(edit);
        // Captured pixels line up with the drawing view's coordinates. The stroke still covers 18
        // px below its centre line but not 30, and the eraser's vertical pass at x 300 clears the
        // stroke where it crosses.
        assertEquals(0xFFFFFFFF, captured.getPixel(150, 400));
        assertEquals(0xFFFFFFFF, captured.getPixel(150, 418));
        assertEquals(0xFF000000, captured.getPixel(300, 400));
        assertEquals(0xFF000000, captured.getPixel(150, 430));
    }
}
