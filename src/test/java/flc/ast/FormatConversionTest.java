/*
 * Drives the home activity's format tab end to end under Robolectric: picking or receiving a
 * video, choosing format, resolution and bitrate, renaming, converting, and working with the
 * records list. The first two tests run the real converter against FakeMediaStore and check the
 * output with ffprobe. The third swaps a recording converter into the static VideoConverterHolder
 * so it can check the start guards and the option-to-number mapping without encoding. The
 * after-test hook restores that static converter. The request field carries the records screen's
 * launch intent from records() to a later receiveResult.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.util.ConvertCallback;
import com.huawei.hms.videoeditor.ui.util.EpVideoConverter;
import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;
import com.huawei.hms.videoeditor.ui.util.VideoConverter;
import com.huawei.hms.videoeditor.ui.util.VideoConverterHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import flc.ast.activity.FormatRecordActivity;
import flc.ast.activity.PlayHengActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.fragment.FormatFragment;
import hfbs.qysp.spgju.R;

/** Format conversion and its records. */
@RunWith(RobolectricTestRunner.class)
public class FormatConversionTest {

    /**
     * The converter is captured when the test instance is created, before any test replaces the
     * static holder, so restore can put the original back.
     */
    private final VideoConverter converter = VideoConverterHolder.converter;

    @After
    public void restore() {
        VideoConverterHolder.converter = converter;
    }

    /**
     * The first FormatFragment among home's fragments is used. An AssertionError is thrown if the
     * tab is not attached.
     */
    private static Fragment format(HomeActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FormatFragment) return fragment;
        }
        throw new AssertionError("no format tab");
    }

    private static View page(HomeActivity home) {
        return format(home).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a row of the attach list just shown. */
    private static void row(int row) {
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(row).performClick();
    }

    /**
     * Taps the view that opens a picker, then taps the given row of the popup that appears. Rows
     * count from 0.
     */
    private static void pick(View page, int id, int row) {
        page.findViewById(id).performClick();
        row(row);
    }

    /**
     * Waits up to 5000 ms for the row to exist before tapping the view with the given id inside
     * it.
     */
    private static void clickRow(RecyclerView list, int position, int id) throws Exception {
        TestMedia.waitFor(() -> list.getChildCount() > position, 5000);
        list.getChildAt(position).findViewById(id).performClick();
    }

    /** The VideoView's prepared call, with the frame size the file really has, as a device gives it. */
    private static void prepared(View page, String path) {
        // The size is read from the real file so the fragment sees the same width and height a
        // device would report.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        int w = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        int h = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        VideoView videoView = page.findViewById(R.id.videoView);
        // This assertion checks that the fragment pointed the VideoView at this file before the
        // test fires its prepared listener.
        assertEquals(path, shadowOf(videoView).getVideoPath());
        // The anonymous MediaPlayer overrides only the two size getters, which carry w and h into
        // onPrepared.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return w;
            }

            @Override
            public int getVideoHeight() {
                return h;
            }
        });
    }

    private static int bitrate(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
    }

    /**
     * Runs the external ffprobe tool on the first video stream. It prints one CSV line, for
     * example "640,360,900000,50" for width, height, bit rate and counted frames.
     */
    private static String probe(File file) throws Exception {
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-count_frames",
                "-show_entries", "stream=width,height,bit_rate,nb_read_frames", "-of", "csv=p=0", file.getPath()).start();
        // Output is read before waitFor so that a full pipe cannot block the process.
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        return out;
    }

    /**
     * Kept so a later test can return the records screen's result to home with the same intent.
     */
    private Intent request;

    /**
     * The intent the record button starts for a result is checked to target FormatRecordActivity,
     * then built and set up as that activity.
     */
    private FormatRecordActivity records(HomeActivity home) {
        page(home).findViewById(R.id.ivFormatRecord).performClick();
        request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(FormatRecordActivity.class.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(FormatRecordActivity.class, request).setup().get();
    }

    @Test
    public void convertsAPickedVideoToMkv540pAndTheRecordsListShowsAndDeletesIt() throws Exception {
        FakeMediaStore store = FakeMediaStore.register();
        TestMedia.grantMediaPermission();
        // A 1280x720 video of 2 seconds, whose length the picker shows as "00:02".
        File src = TestMedia.video(new File(Environment.getExternalStorageDirectory(), "DCIM/src.mp4"), 1280, 720, 2);
        TestMedia.addToStore(src, 1000);
        List<String> commands = new ArrayList<>();
        // Collects every message logged to "VideoHandle.EpEditor", so the converter's command line
        // can be checked for the bitrate it was given.
        Handler log = new Handler() {
            public void publish(LogRecord r) {
                commands.add(r.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger logger = Logger.getLogger("VideoHandle.EpEditor");
        logger.addHandler(log);

        HomeActivity home = AppRun.launch();
        View page = page(home);
        page.findViewById(R.id.rlFormatAddVideo).performClick();
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        SelVideoActivity sel = Robolectric.buildActivity(SelVideoActivity.class, request).setup().get();
        RecyclerView grid = sel.findViewById(R.id.rvSelVideoList);
        TestMedia.waitFor(() -> grid.getChildCount() == 1, 5000);
        assertEquals("00:02", text(grid.getChildAt(0), R.id.tvSelVideoItemLength));
        grid.getChildAt(0).performClick();
        assertTrue(sel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        // Passes the picker's result back to home, as the system would after the picker finishes.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, shadowOf(sel).getResultIntent());

        assertEquals(View.VISIBLE, page.findViewById(R.id.rlFormatPlayVideo).getVisibility());
        assertEquals("src", text(page, R.id.tvFormatFileName));
        // The time label shows the position over the duration, starting at 00:00.
        assertEquals("00:00/00:02", text(page, R.id.tvVideoTime));
        VideoView videoView = page.findViewById(R.id.videoView);
        assertTrue(videoView.isPlaying());
        // Loading the video starts playback, and tapping the play button pauses it.
        page.findViewById(R.id.ivVideoPlay).performClick();
        assertFalse(videoView.isPlaying());
        prepared(page, src.getPath());
        // The source bitrate is read in the background once the video is loaded.
        TestMedia.waitFor(() -> (int) ReflectionHelpers.getField(format(home), "mOriVideoBitrate") > 0, 5000);
        // Row 2 of the format list is mkv.
        pick(page, R.id.tvFormatSelFormat, 2);
        // Resolution row 3 maps to a 0.5 scale, so 1280x720 becomes 640x360.
        pick(page, R.id.tvFormatSelFbl, 3);
        pick(page, R.id.tvFormatSelMl, 0);
        assertEquals("mkv", text(page, R.id.tvFormatSelFormat));
        page.findViewById(R.id.tvFormatFileName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("clip");
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        assertEquals("clip", text(page, R.id.tvFormatFileName));

        page.findViewById(R.id.ivFormatStart).performClick();
        Dialog conv = ShadowDialog.getLatestDialog();
        assertTrue(conv.isShowing());
        View close = conv.findViewById(R.id.ivDialogConvClose);
        // The close button appears once conversion ends. Up to 60 seconds are allowed because the
        // real encoder runs here.
        TestMedia.waitFor(() -> close.getVisibility() == View.VISIBLE, 60000);
        logger.removeHandler(log);
        assertEquals(100, ((SeekBar) conv.findViewById(R.id.sbDialogConv)).getProgress());
        int rate = (int) (bitrate(src.getPath()) * 0.2f);
        // The first logged command must carry the computed bitrate exactly, for example " -b:v
        // 200000 " for a 1,000,000 bit/s source.
        assertTrue(commands.toString(), commands.get(0).contains(" -b:v " + rate + " "));

        List<File> kept = FileUtils.listFilesInDir(PathUtils.getAppFilesPath() + "/myFormat");
        assertEquals(1, kept.size());
        File out = kept.get(0);
        assertTrue(out.getName().endsWith(".mkv"));
        String[] video = probe(out).split(",");
        // Fields 0, 1 and 3 of the probe are width, height and frame count. Here that means
        // 640x360 with 50 frames.
        assertEquals("640x360 50", video[0] + "x" + video[1] + " " + video[3]);
        // Field 2 is the measured bit rate, which must not exceed the requested rate.
        assertTrue(video[2], Integer.parseInt(video[2]) <= rate);
        // Index 1 is the row inserted after the source added above: the MediaStore copy of the
        // output.
        File copy = new File(store.paths(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(1));
        // The copy takes the renamed title plus the chosen extension, while the kept file's name
        // only has to end in .mkv.
        assertEquals("clip.mkv", copy.getName());
        assertEquals(out.length(), copy.length());

        close.performClick();
        assertFalse(conv.isShowing());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlFormatAddVideo).getVisibility());
        // Closing the dialog resets the page. The add-video area shows again, and the format label
        // returns to its placeholder.
        assertEquals(home.getString(R.string.sel_format_text), text(page, R.id.tvFormatSelFormat));

        FormatRecordActivity records = records(home);
        RecyclerView list = records.findViewById(R.id.rvFormatRecordList);
        TestMedia.waitFor(() -> list.getChildCount() == 1, 5000);
        assertEquals(out.getName(), text(list.getChildAt(0), R.id.tvFormatRecordItemName));
        // The size is a number with KB or MB, with or without a space, such as "1.2 MB" or
        // "850KB".
        assertTrue(text(list.getChildAt(0), R.id.tvFormatRecordItemSize).matches("[\\d.]+ ?[KM]B"));
        // The date has the form yyyy-MM-dd HH:mm.
        assertTrue(text(list.getChildAt(0), R.id.tvFormatRecordItemDate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        clickRow(list, 0, R.id.ivFormatRecordItemMore);
        // Row 0 of the item's menu deletes the record, removing its file and leaving the
        // empty-state view in place of the list.
        row(0);
        assertFalse(out.exists());
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivFormatRecordNoData).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void recordsPlayShareAndConvertAgain() throws Exception {
        FakeMediaStore.register();
        // The record is written straight into the app's myFormat folder, so the list shows it
        // without any conversion.
        File rec = TestMedia.video(new File(PathUtils.getAppFilesPath() + "/myFormat/rec.mp4"), 320, 180, 1);
        HomeActivity home = AppRun.launch();
        FormatRecordActivity records = records(home);
        RecyclerView list = records.findViewById(R.id.rvFormatRecordList);
        clickRow(list, 0, R.id.llFormatRecordItemLook);
        assertEquals(PlayHengActivity.class.getName(),
                shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // The player reads its file from the static PlayHengActivity.videoPath, not from the
        // intent.
        assertEquals(rec.getPath(), PlayHengActivity.videoPath);

        clickRow(list, 0, R.id.ivFormatRecordItemMore);
        // Row 2 of the item menu shares the file through a chooser that wraps the send intent.
        row(2);
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("hfbs.qysp.spgju.fileprovider", uri.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The shared content uri must resolve through the file provider to all bytes of the
        // record.
        try (InputStream in = records.getContentResolver().openInputStream(uri)) {
            assertEquals(rec.length(), in.readAllBytes().length);
        }

        clickRow(list, 0, R.id.ivFormatRecordItemMore);
        // Row 1 of the item menu sends the record back to home for another conversion and finishes
        // the records screen.
        row(1);
        assertTrue(records.isFinishing());
        // Uses the request saved by records() to deliver the result to the format tab.
        shadowOf(home).receiveResult(request, shadowOf(records).getResultCode(), shadowOf(records).getResultIntent());
        View page = page(home);
        assertEquals(View.VISIBLE, page.findViewById(R.id.rlFormatPlayVideo).getVisibility());
        assertEquals("rec", text(page, R.id.tvFormatFileName));
        assertEquals(rec.getPath(), shadowOf((VideoView) page.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void startChecksAndTheResolutionAndBitrateMapping() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        // The replacement only records each call, so no encoding happens and the test decides when
        // the callback answers.
        VideoConverterHolder.converter = new EpVideoConverter() {
            @Override
            public void convert(String path, int width, int height, int bitrate, ConvertCallback callback) {
                calls.add(new Object[]{path, width, height, bitrate, callback});
            }
        };
        HomeActivity home = AppRun.launch();
        View page = page(home);
        // With no video loaded, start only shows a toast.
        page.findViewById(R.id.ivFormatStart).performClick();
        assertEquals(home.getString(R.string.please_up_video), ShadowToast.getTextOfLatestToast());
        // With no video loaded, the format picker refuses to open.
        page.findViewById(R.id.tvFormatSelFormat).performClick();
        assertEquals(home.getString(R.string.please_up_file), ShadowToast.getTextOfLatestToast());

        File src = TestMedia.video(new File(Environment.getExternalStorageDirectory(), "DCIM/a.mp4"), 320, 180, 1);
        int srcRate = bitrate(src.getPath());
        // Calls the fragment's result handler directly, with request code 1001 and the path under
        // VIDEO_PATH, instead of going through the picker.
        format(home).onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("VIDEO_PATH", src.getPath()));
        prepared(page, src.getPath());
        TestMedia.waitFor(() -> (int) ReflectionHelpers.getField(format(home), "mOriVideoBitrate") > 0, 5000);
        // With a video loaded but no format chosen, start shows the format placeholder text as its
        // toast.
        page.findViewById(R.id.ivFormatStart).performClick();
        assertEquals(home.getString(R.string.sel_format_text), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.tvFormatFileName).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("");
        rename.findViewById(R.id.tvDialogRenameRight).performClick();
        assertEquals(home.getString(R.string.please_input_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        rename.findViewById(R.id.tvDialogRenameCancel).performClick();

        // The defaults set on load (720P, 1000kb/s) map like the picker's labels.
        pick(page, R.id.tvFormatSelFormat, 0);
        // Index 0 holds the defaults; indices 1 to 5 hold picker rows 0 to 4. For example, index 4
        // is resolution row 3 (0.5) and bitrate row 3 (0.8), giving 160x90 at 0.8 times the source
        // rate.
        float[] sizes = {0.6f, 1f, 0.8f, 0.6f, 0.5f, 0.4f};
        float[] rates = {0.4f, 0.2f, 0.4f, 0.5f, 0.8f, 1f};
        for (int i = 0; i < sizes.length; i++) {
            // The first pass picks nothing, so the defaults set on load are used: 0.6 and 0.4, or
            // 192x108 for this 320x180 source.
            if (i > 0) {
                pick(page, R.id.tvFormatSelFbl, i - 1);
                pick(page, R.id.tvFormatSelMl, i - 1);
            }
            page.findViewById(R.id.ivFormatStart).performClick();
            Dialog conv = ShadowDialog.getLatestDialog();
            assertTrue(conv.isShowing());
            // Each start makes exactly one converter call.
            assertEquals(i + 1, calls.size());
            Object[] call = calls.get(i);
            assertEquals(src.getPath(), call[0]);
            // The scaled size is cut to an int, as the fragment does. For example, 320 * 0.6 gives
            // 192.
            assertEquals((int) (320 * sizes[i]), call[1]);
            assertEquals((int) (180 * sizes[i]), call[2]);
            assertEquals((int) (srcRate * rates[i]), call[3]);
            // Busy until the converter answers; a failure toasts and frees the start.
            page.findViewById(R.id.ivFormatStart).performClick();
            assertEquals(home.getString(R.string.please_later), ShadowToast.getTextOfLatestToast());
            // A second start while busy must not reach the converter.
            assertEquals(i + 1, calls.size());
            ((ConvertCallback) call[4]).onFailure("failed");
            // Failure toasts the conv_def text and closes the progress dialog, which lets the next
            // pass start again.
            assertEquals(home.getString(R.string.conv_def), ShadowToast.getTextOfLatestToast());
            assertFalse(conv.isShowing());
        }
    }
}
