/*
 * Drives the video editor under Robolectric with real media files on disk. Each test makes a clip,
 * opens the editor through the app's screens or directly with its static fields set, taps through
 * it, and checks the written files with the ffprobe and ffmpeg command-line tools. A Player
 * subclass is handed to the video view's prepared listener, so a test can read back the size and
 * playback speed. An edit lands only through commit, which clicks confirm and waits until the
 * static editPath moves to a new file that the view also plays; pixel helpers then compare frames
 * decoded at 2 s.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import flc.ast.AppRun;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import hfbs.qysp.spgju.R;

/**
 * Native graphics mode makes BitmapFactory decode real pixels, which the frame comparisons below
 * read with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditVideoActivityTest {

    /**
     * The clip every test edits; some tests delete it to force a failure path.
     */
    private File src;
    /**
     * A fresh store per test; the sticker test counts the video rows it gains.
     */
    private FakeMediaStore store;

    @Before
    public void setUp() throws Exception {
        AppRun.warmUpGraphics();
        store = FakeMediaStore.register();
        TestMedia.grantMediaPermission();
        // The clip sits in the app's public album folder, which the album screens list; the first
        // test later expects exactly one mp4 there after saving.
        src = TestMedia.video(new File(PathUtils.getAppFilesPath() + "/myPublicAlbum/clip.mp4"), 640, 360, 4);
    }

    /** The next screen the activity started, created and shown. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // The recorded start is consumed here; if nothing was started the call returns null and
        // the test fails on the next line.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the returned screen is visible and its binding
        // is ready.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps row i of a list, as a finger does. */
    static void tapRow(RecyclerView list, int i) {
        // Pending main-thread work, such as adapter updates posted after a tap, runs first so the
        // list holds current rows.
        shadowOf(Looper.getMainLooper()).idle();
        // An explicit 640 by 400 measure and layout makes the list bind its rows; row i has to
        // fall inside that area, otherwise no holder is found and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 640, 400);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** A device's player: the video's real size, and the playback params it is given. */
    static class Player extends MediaPlayer {
        /**
         * Reported to the activity as width then height; prepared fills it before any getter can
         * run.
         */
        int[] size;
        /**
         * Starts at default params and keeps whatever the activity last set, so a test can read
         * the chosen speed.
         */
        PlaybackParams params = new PlaybackParams();

        @Override
        public int getVideoWidth() {
            return size[0];
        }

        @Override
        public int getVideoHeight() {
            return size[1];
        }

        @Override
        public PlaybackParams getPlaybackParams() {
            return params;
        }

        @Override
        public void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    /** The player prepares the file it was given and reports it as a device does. */
    static Player prepared(VideoView view) throws Exception {
        Player player = new Player();
        // The size comes from the file the view was told to play, e.g. a 640x360 file gives {640,
        // 360}.
        player.size = probeSize(shadowOf(view).getVideoPath());
        // Fires the listener the activity registered on the view, as a device does once the file
        // is ready; the returned player exposes what that listener set.
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        return player;
    }

    static int[] probeSize(String path) throws Exception {
        // Asks for the first video stream's width and height, printed bare as one line such as
        // 640,360.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0", path).start();
        // Standard output is read to the end before waitFor, so the child cannot stall on a full
        // pipe.
        String[] wh = new String(p.getInputStream().readAllBytes()).trim().split(",");
        p.waitFor();
        return new int[]{Integer.parseInt(wh[0]), Integer.parseInt(wh[1])};
    }

    static long durationMs(String path) throws Exception {
        // format=duration prints seconds as text, e.g. 2.002000, which the rounding below turns
        // into 2002 ms.
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", path).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Math.round(Double.parseDouble(out) * 1000);
    }

    /** The frame at 2 s of the video as a bitmap. */
    static Bitmap frame(String path) throws Exception {
        // createTempFile already creates the file, so ffmpeg needs -y to overwrite it instead of
        // prompting.
        File png = File.createTempFile("frame", ".png");
        // -ss before -i seeks the input to 2 s, and -frames:v 1 writes just one image.
        TestMedia.ffmpeg("-y", "-ss", "2", "-i", path, "-frames:v", "1", png.getPath());
        return BitmapFactory.decodeFile(png.getPath());
    }

    /**
     * Sum of absolute red, green and blue differences, ignoring alpha; it ranges from 0 to 765,
     * e.g. pure red against black gives 255.
     */
    static int dist(int p, int q) {
        return Math.abs((p >> 16 & 255) - (q >> 16 & 255)) + Math.abs((p >> 8 & 255) - (q >> 8 & 255))
                + Math.abs((p & 255) - (q & 255));
    }

    /** Share of the pixels in the frames' centre quarter that clearly differ. */
    static double changed(Bitmap a, Bitmap b) {
        int n = 0, diff = 0;
        // Samples every second pixel of the middle half in each direction: a 640x360 frame gives x
        // 160..478 and y 90..268, so 160 by 90 = 14400 samples.
        for (int y = a.getHeight() / 4; y < a.getHeight() * 3 / 4; y += 2) {
            for (int x = a.getWidth() / 4; x < a.getWidth() * 3 / 4; x += 2, n++) {
                // A distance over 90, about 30 per channel on average, counts as a clear change; b
                // must be at least as large as a.
                if (dist(a.getPixel(x, y), b.getPixel(x, y)) > 90) diff++;
            }
        }
        return diff / (double) n;
    }

    /** Pixels in the frame's centre quarter close to the colour. */
    static int near(Bitmap a, int colour) {
        int n = 0;
        // Unlike changed, every pixel is tested, so a 640x360 frame has 320 by 180 = 57600
        // candidates.
        for (int y = a.getHeight() / 4; y < a.getHeight() * 3 / 4; y++) {
            for (int x = a.getWidth() / 4; x < a.getWidth() * 3 / 4; x++) {
                // Under 60 counts as close; the text test needs only more than 50 such pixels, a
                // small patch.
                if (dist(a.getPixel(x, y), colour) < 60) n++;
            }
        }
        return n;
    }

    static void commit(EditVideoActivity ed) throws Exception {
        // Kept so the wait can tell when a new working file has replaced it.
        final String before = EditVideoActivity.editPath;
        ed.mDataBinding.tvEditVideoRight.performClick();
        // Advances the main looper by 500 ms so delayed work posted by the click runs before
        // polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls for up to 60 s until editPath names a new file and the video view has been pointed
        // at it, so the next step sees the committed result.
        TestMedia.waitFor(() -> !EditVideoActivity.editPath.equals(before)
                && shadowOf(ed.mDataBinding.videoView).getVideoPath().equals(EditVideoActivity.editPath), 60000);
    }

    @Test
    public void editsAVideoFromTheAlbumPreviewThroughSave() throws Exception {
        // Reaches the editor as a user does: Play tab, public album, first top item, preview, then
        // edit.
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        home.findViewById(R.id.rlPublicAlbum).performClick();
        AlbumActivity album = next(home, AlbumActivity.class);
        album.findViewById(R.id.rlAlbumTop1).performClick();
        AlbumPreviewActivity preview = next(album, AlbumPreviewActivity.class);
        preview.mDataBinding.ivAlbumPreviewEdit.performClick();
        EditVideoActivity ed = next(preview, EditVideoActivity.class);
        // The editor opens on the album clip itself.
        assertEquals(src.getPath(), shadowOf(ed.mDataBinding.videoView).getVideoPath());

        ed.mDataBinding.llEditVideoSticker.performClick();
        // The sticker tool's player is prepared first, as a device would, before a sticker row is
        // picked.
        prepared(ed.mDataBinding.videoView);
        tapRow(ed.mDataBinding.rvSticker, 0);
        commit(ed);
        String stickered = EditVideoActivity.editPath;
        assertTrue(ed.mDataBinding.stickerView.bank.isEmpty());
        // More than 3% of the sampled centre pixels must differ at 2 s between source and result,
        // so the sticker is in the written video.
        assertTrue(changed(frame(src.getPath()), frame(stickered)) > 0.03);

        ed.mDataBinding.llEditVideoText.performClick();
        prepared(ed.mDataBinding.videoView);
        ed.mDataBinding.etText.setText("Hi");
        // Row 9 of the colour list is expected to give 0x9F45F1, the colour counted below.
        tapRow(ed.mDataBinding.rvColor, 9);
        commit(ed);
        // The stickered frame has no pixel near that colour, so any found in the new frame come
        // from the added text.
        assertEquals(0, near(frame(stickered), 0x9F45F1));
        assertTrue(near(frame(EditVideoActivity.editPath), 0x9F45F1) > 50);
        assertEquals("", ed.mDataBinding.tvTextSticker.getText());

        ed.mDataBinding.tvEditVideoSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The save hands off to another screen; the wait allows up to 10 s for it to start.
        TestMedia.waitFor(() -> shadowOf(ed).peekNextStartedActivity() != null, 10000);
        next(ed, AlbumActivity.class);
        // The working source is removed and the album folder keeps only the saved mp4, still about
        // 4 s long within 200 ms.
        assertFalse(src.exists());
        File[] kept = new File(PathUtils.getAppFilesPath() + "/myPublicAlbum").listFiles();
        assertEquals(1, kept.length);
        assertTrue(kept[0].getName().endsWith(".mp4"));
        assertEquals(4000, durationMs(kept[0].getPath()), 200);
    }

    /**
     * editPath and isPublic are static and the activity is built without an intent, so they are
     * set first; the returned editor opens on file.
     */
    static EditVideoActivity editor(File file) {
        EditVideoActivity.editPath = file.getPath();
        EditVideoActivity.isPublic = true;
        return Robolectric.buildActivity(EditVideoActivity.class).setup().get();
    }

    @Test
    public void cutKeepsTheRangeTheSlidersChose() throws Exception {
        EditVideoActivity ed = editor(src);
        ed.mDataBinding.tvEditVideoRight.performClick();
        // Confirming before any slider has moved only shows the cut_tip toast.
        assertEquals(ed.getString(R.string.cut_tip), ShadowToast.getTextOfLatestToast());

        // Keeping 1000 to 3000 ms yields a file about 2000 ms long, within 150 ms.
        ed.mDataBinding.trackView.setSliders(1000, 3000);
        commit(ed);
        assertEquals(2000, durationMs(EditVideoActivity.editPath), 150);
        // Cleared so the next assertion reads the toast from the second click, not the first.
        ShadowToast.reset();
        ed.mDataBinding.tvEditVideoRight.performClick();
        // After a commit, confirming without moving the sliders again gives only cut_tip.
        assertEquals(ed.getString(R.string.cut_tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filterPicksPreviewTheOriginalReloadsAndConfirmCommits() throws Exception {
        EditVideoActivity ed = editor(src);
        ed.mDataBinding.llEditVideoFilter.performClick();
        // Row 1 produces a filtered preview file; the test polls up to 60 s until editPath moves
        // to it and checks the view plays it.
        tapRow(ed.mDataBinding.rvFilter, 1);
        TestMedia.waitFor(() -> !EditVideoActivity.editPath.equals(src.getPath()), 60000);
        String preview = EditVideoActivity.editPath;
        assertEquals(preview, shadowOf(ed.mDataBinding.videoView).getVideoPath());

        // Row 0 returns to the source at once, with no wait, both as editPath and in the view.
        tapRow(ed.mDataBinding.rvFilter, 0);
        assertEquals(src.getPath(), EditVideoActivity.editPath);
        assertEquals(src.getPath(), shadowOf(ed.mDataBinding.videoView).getVideoPath());

        // The filter is picked again so there is a preview to commit.
        tapRow(ed.mDataBinding.rvFilter, 1);
        TestMedia.waitFor(() -> !EditVideoActivity.editPath.equals(src.getPath()), 60000);
        commit(ed);
        // Over half of the source's samples are coloured while the committed frame has none within
        // 0.001, so filter 1 is expected to leave a grey video.
        assertTrue(colourful(frame(src.getPath())) > 0.5);
        assertEquals(0, colourful(frame(EditVideoActivity.editPath)), 0.001);
    }

    /** Share of the frame's pixels whose channels differ by more than 24 (grey has none). */
    static double colourful(Bitmap a) {
        int n = 0, c = 0;
        // Samples every fourth pixel over the whole frame: 640x360 gives 160 by 90 = 14400
        // samples.
        for (int y = 0; y < a.getHeight(); y += 4) {
            for (int x = 0; x < a.getWidth(); x += 4) {
                int p = a.getPixel(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                n++;
                // Spread between the largest and smallest channel: (200,100,100) spreads 100 and
                // counts, (120,110,100) spreads 20 and does not.
                if (Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 24) c++;
            }
        }
        return c / (double) n;
    }

    /** A device's retriever: it reads any file, also those the editor writes. */
    @Implements(MediaMetadataRetriever.class)
    public static class ProbingRetriever extends ShadowMediaMetadataRetriever {
        @Implementation
        @Override
        protected void setDataSource(String path) {
            try {
                // The file is probed first; any failure becomes an AssertionError, so a written
                // file that cannot be read fails the test at this call.
                TestMedia.metadata(new File(path));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Then the default shadow behaviour runs on the same path.
            super.setDataSource(path);
        }
    }

    @Test
    @Config(shadows = ProbingRetriever.class)
    public void speedPreviewsAndConfirmReencodes() throws Exception {
        EditVideoActivity ed = editor(src);
        ed.mDataBinding.llEditVideoSpeed.performClick();
        // Progress 2 is expected to pick speed 2: label 2 shows, label 1 hides, and the prepared
        // player receives speed 2.
        ed.mDataBinding.sbSpeed.setProgress(2);
        assertEquals(View.VISIBLE, ed.mDataBinding.tvSpeed2.getVisibility());
        assertEquals(View.INVISIBLE, ed.mDataBinding.tvSpeed1.getVisibility());
        assertEquals(2f, prepared(ed.mDataBinding.videoView).params.getSpeed(), 0);

        // Confirming re-encodes at that speed, so the source of about 4 s becomes about 2000 ms.
        commit(ed);
        assertEquals(2000, durationMs(EditVideoActivity.editPath), 150);

        // The cut track now spans the 2 s file: 10% to 50% of the bar keeps 0.2 s to 1 s.
        ed.mDataBinding.llEditVideoCut.performClick();
        // Cleared so the cut_tip read next comes from this click.
        ShadowToast.reset();
        ed.mDataBinding.tvEditVideoRight.performClick();
        assertEquals(ed.getString(R.string.cut_tip), ShadowToast.getTextOfLatestToast());
        drag(ed.mDataBinding.trackView, 0, 0.1);
        drag(ed.mDataBinding.trackView, 1, 0.5);
        commit(ed);
        assertEquals(800, durationMs(EditVideoActivity.editPath), 150);
    }

    /** Drags a track handle from one share of the bar to another, as a finger does. */
    static void drag(View track, double from, double to) {
        // Handles sit 16 dp in from each edge; at density 1 and width 640, hw is 16 and bar is
        // 608, so share 0.1 lands at 16 + 60.8 = 76.8 px.
        float hw = 16 * track.getResources().getDisplayMetrics().density, bar = track.getWidth() - 2 * hw;
        float y = track.getHeight() / 2f;
        // Touching down at a share grabs whatever handle lies there; the speed test uses 0 and 1,
        // the two ends of the bar.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, hw + bar * (float) from, y, 0));
        // Up at the target share with no move events between, so the track has to act on the up
        // position.
        track.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, hw + bar * (float) to, y, 0));
    }

    @Test
    public void stickerToolFromTheStartExportsTheVideoWithTheSticker() throws Exception {
        // Puts the clip in the store, which the selection list reads, so the list should show
        // exactly one video.
        TestMedia.addToStore(src, 1000);
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomeSticker.performClick();
        SelVideoActivity sel = next(home, SelVideoActivity.class);
        TestMedia.waitFor(() -> sel.mDataBinding.rvSelVideoList.getAdapter().getItemCount() == 1, 10000);
        tapRow(sel.mDataBinding.rvSelVideoList, 0);
        VideoStickerActivity tool = next(sel, VideoStickerActivity.class);
        assertEquals(src.getPath(), shadowOf(tool.mDataBinding.videoView).getVideoPath());
        prepared(tool.mDataBinding.videoView);

        tool.mDataBinding.ivVideoStickerSave.performClick();
        // Saving before a sticker is chosen only shows the please_sel_sticker toast.
        assertEquals(tool.getString(R.string.please_sel_sticker), ShadowToast.getTextOfLatestToast());
        tapRow(tool.mDataBinding.rvVideoStickerList, 0);
        tool.mDataBinding.ivVideoStickerSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String saved = tool.getString(R.string.save_video_success);
        // The export is polled for up to 60 s until the success toast appears.
        TestMedia.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()), 60000);
        List<String> videos = store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // The store gains a second video row, the export, whose frame differs from the source.
        assertEquals(2, videos.size());
        assertTrue(changed(frame(src.getPath()), frame(videos.get(1))) > 0.03);

        // With the source deleted, saving again must fail with the save_video_def toast and add no
        // store row.
        src.delete();
        tool.mDataBinding.ivVideoStickerSave.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String failed = tool.getString(R.string.save_video_def);
        TestMedia.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 60000);
        assertEquals(2, store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());

        // Opened with no video, as after the app was restarted, it still stops.
        VideoStickerActivity.videoPath = "";
        // The test passes if none of these lifecycle steps throws.
        Robolectric.buildActivity(VideoStickerActivity.class).setup().pause().stop();
    }

    @Test
    public void editorChecksToastAndKeepTheWorkingFile() throws Exception {
        EditVideoActivity ed = editor(src);
        // Equal start and end give an empty range, so confirming shows crop_def.
        ed.mDataBinding.trackView.setSliders(2000, 2000);
        ed.mDataBinding.tvEditVideoRight.performClick();
        assertEquals(ed.getString(R.string.crop_def), ShadowToast.getTextOfLatestToast());
        // Each tool's confirm refuses missing input with its own toast: the sticker tool without a
        // sticker, the text tool without text.
        ed.mDataBinding.llEditVideoSticker.performClick();
        ed.mDataBinding.tvEditVideoRight.performClick();
        assertEquals(ed.getString(R.string.please_sel_sticker), ShadowToast.getTextOfLatestToast());
        ed.mDataBinding.llEditVideoText.performClick();
        ed.mDataBinding.tvEditVideoRight.performClick();
        assertEquals(ed.getString(R.string.please_add_text), ShadowToast.getTextOfLatestToast());

        // With the source deleted the filter fails: its toast appears, the filter list is enabled
        // again and editPath still names the source.
        src.delete();
        ed.mDataBinding.llEditVideoFilter.performClick();
        tapRow(ed.mDataBinding.rvFilter, 1);
        String failed = ed.getString(R.string.add_filter_def);
        TestMedia.waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()), 60000);
        assertTrue(ed.mDataBinding.rvFilter.isEnabled());
        assertEquals(src.getPath(), EditVideoActivity.editPath);
    }
}
