/*
 * Drives the Play tab and the player it opens in Robolectric, using real ffmpeg videos registered
 * in a fake MediaStore. It covers the permission request, the newest-video and album summaries,
 * the playback controls, rotation, sharing, locking, the info dialog, and casting to devices whose
 * names come from a system property. setUp puts two videos in Movies with store rows and one more
 * video only in the public album folder. tearDown clears the device property so every test starts
 * with no devices. openPlayer and search chain the steps shared by tests: grant permission,
 * launch, wait for the preview, tap to open the player, then run one device search until it ends.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.huawei.hms.videoeditor.ui.util.CastState;
import com.huawei.hms.videoeditor.ui.util.ConvertUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PlayHengActivity;
import flc.ast.activity.PlayLocationActivity;
import flc.ast.databinding.ActivityPlayHengBinding;
import flc.ast.fragment.PlayFragment;
import hfbs.qysp.spgju.R;

/**
 * The Play tab, the player and casting from it, from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Temp directory for the generated source videos, kept for the whole JVM run. It is static, so
     * each name is encoded once and later tests only copy the file.
     */
    private static File made;
    /**
     * older and newest are the Movies copies, made again in setUp before every test.
     */
    private File older;
    private File newest;

    /** A copy of a video made once per run (ffmpeg is slow), with its metadata registered. */
    private static File video(File dir, String name, double seconds) throws Exception {
        // deleteOnExit removes registered files in reverse order, so each source registered later
        // is deleted before this directory, and the directory is empty when its turn comes.
        if (made == null) {
            made = Files.createTempDirectory("play").toFile();
            made.deleteOnExit();
        }
        File source = new File(made, name);
        // The cache is keyed by name only: a later call with the same name but a different length
        // would reuse the first video. In this class each name always comes with the same seconds.
        if (!source.exists()) {
            TestMedia.video(source, 160, 120, seconds);
            source.deleteOnExit();
        }
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        // REPLACE_EXISTING overwrites a copy left by an earlier test. The metadata is registered
        // for the copy's own path because the retriever's shadow looks it up by data source path.
        Files.copy(source.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        TestMedia.metadata(file);
        return file;
    }

    @Before
    public void setUp() throws Exception {
        // The fake store must be registered before addToStore inserts rows through the content
        // resolver.
        FakeMediaStore.register();
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        older = video(movies, "older.mp4", 1);
        newest = video(movies, "newest.mp4", 65.5);
        // date_added is in seconds. With newest at 2000 and older at 1000, newest.mp4 is the later
        // addition, and the tab is expected to show it as the newest video.
        TestMedia.addToStore(older, 1000);
        TestMedia.addToStore(newest, 2000);
        // This video goes only on disk, not into the store. The album summary is expected to find
        // it there, while the store total below counts only the two Movies videos.
        video(new File(PathUtils.getAppFilesPath(), "myPublicAlbum"), "album.mp4", 3);
    }

    @After
    public void tearDown() {
        // Clearing the property makes a later test's search find no devices unless that test sets
        // the property again; emptySearchShowsNoDataAndCanSearchAgain relies on this.
        System.clearProperty(LelinkSourceSDK.DEVICES_PROPERTY);
    }

    /**
     * Switches to the Play tab and returns the PlayFragment's view. It throws when the fragment
     * manager holds no PlayFragment.
     */
    private static View playTab(HomeActivity home) {
        home.mDataBinding.tvHomePlay.performClick();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlayFragment) return fragment.getView();
        }
        throw new AssertionError("no play tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int shownRes(ImageView view) {
        // Reads the resource id the shadow recorded for the drawable, which tells which icon the
        // ImageView currently shows.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so consecutive taps each
     * check only the screen they started.
     */
    private static void tapThenStarts(HomeActivity home, View tab, int id, Class<?> screen) {
        tab.findViewById(id).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playTabAsksForPermissionThenShowsNewestVideoAndAlbum() throws Exception {
        HomeActivity home = AppRun.launch();
        View tab = playTab(home);
        // Tapping before the permission is granted must ask for it instead of playing. settle lets
        // the background work end, and the time label stays at 00:00:00.
        tab.findViewById(R.id.ivPlayVideo).performClick();
        TestMedia.settle();
        // Robolectric records a permission request as a started activity with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals("00:00:00", text(tab, R.id.tvVideoTime));

        TestMedia.grantMediaPermission();
        // A new int array holds only zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission reads as granted.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        TestMedia.waitFor(() -> tab.findViewById(R.id.ivVideoImg).getVisibility() == View.VISIBLE, 5000);
        // The 65.5 s video shows as 00:01:05: the partial second is dropped, not rounded up.
        assertEquals("00:01:05", text(tab, R.id.tvVideoTime));
        assertEquals(ConvertUtils.byte2FitMemorySize(newest.length()), text(tab, R.id.tvVideoSize));
        // The count of 2 and the summed size cover only the two store rows, not the album video on
        // disk.
        assertEquals("2 videos, " + ConvertUtils.byte2FitMemorySize(newest.length() + older.length(), 1), text(tab, R.id.tvPlayNumSize));
        assertEquals("00:00:03", text(tab, R.id.tvPublicAlbumTime));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tvPublicAlbumTime).getVisibility());
        assertEquals("1 videos 0 images", text(tab, R.id.tvPublicAlbumNum));

        tapThenStarts(home, tab, R.id.ivPlayVideo, PlayHengActivity.class);
        assertEquals(newest.getPath(), PlayHengActivity.videoPath);
        tapThenStarts(home, tab, R.id.tvPlayLocation, PlayLocationActivity.class);
        // isPublic is reset first, so the assertion after the tap proves that the public album tap
        // set it to true.
        AlbumActivity.isPublic = false;
        tapThenStarts(home, tab, R.id.rlPublicAlbum, AlbumActivity.class);
        assertTrue(AlbumActivity.isPublic);
        tapThenStarts(home, tab, R.id.rlPrivacyAlbum, PasswordActivity.class);
    }

    @Test
    public void albumSummaryShowsNoDurationWhenItsNewestFileIsAnImage() throws Exception {
        File image = TestMedia.image(new File(PathUtils.getAppFilesPath(), "myPublicAlbum/photo.png"), 32, 32, "red");
        // The image's modified time is set a minute ahead so it is the album's newest file
        // whenever the setUp video was copied. With an image newest, the duration label must be
        // hidden.
        image.setLastModified(System.currentTimeMillis() + 60000);
        // With the permission granted before launch, the tab loads without the request step.
        TestMedia.grantMediaPermission();
        View tab = playTab(AppRun.launch());
        assertEquals(View.GONE, tab.findViewById(R.id.tvPublicAlbumTime).getVisibility());
        assertEquals("1 videos 1 images", text(tab, R.id.tvPublicAlbumNum));
    }

    /** The player opened from the Play tab's newest video, with the permission already granted. */
    private static PlayHengActivity openPlayer() throws Exception {
        TestMedia.grantMediaPermission();
        HomeActivity home = AppRun.launch();
        View tab = playTab(home);
        // Waiting for the preview makes sure the tab has loaded the newest video, so the tap opens
        // the player rather than asking for permission.
        TestMedia.waitFor(() -> tab.findViewById(R.id.ivVideoImg).getVisibility() == View.VISIBLE, 5000);
        tab.findViewById(R.id.ivPlayVideo).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The recorded intent is replayed into a new player activity taken through create, start
        // and resume.
        return Robolectric.buildActivity(PlayHengActivity.class, intent).setup().get();
    }

    @Test
    public void playerPlaysPausesRotatesAndShares() throws Exception {
        PlayHengActivity play = openPlayer();
        ActivityPlayHengBinding b = play.mDataBinding;
        assertEquals(newest.getPath(), shadowOf(b.videoView).getVideoPath());
        assertTrue(b.videoView.isPlaying());
        assertEquals(R.drawable.abofangz, shownRes(b.ivPlayStart));
        // Seeking to 61200 ms: the label and the seek bar use whole seconds, so they show 01:01
        // and progress 61 out of 65 for the 65.5 s video. The 600 ms of idle lets the posted
        // update run.
        b.videoView.seekTo(61200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("01:01/01:05", b.tvPlayTime.getText().toString());
        assertEquals(61, b.sbPlay.getProgress());
        assertEquals(65, b.sbPlay.getMax());

        b.ivPlayStart.performClick();
        assertFalse(b.videoView.isPlaying());
        assertEquals(R.drawable.azantinz, shownRes(b.ivPlayStart));
        // While paused, seeking to 63 s and idling 2 s leaves the label at 01:01. After resuming,
        // one idle is enough to show 01:03.
        b.videoView.seekTo(63000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01:01/01:05", b.tvPlayTime.getText().toString());
        b.ivPlayStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.videoView.isPlaying());
        assertEquals("01:03/01:05", b.tvPlayTime.getText().toString());

        b.ivPlayScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // The configuration is switched to landscape, so the second tap must read the current
        // orientation and go back to portrait.
        RuntimeEnvironment.setQualifiers("+land");
        b.ivPlayScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());

        b.ivPlayShare.performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent. Its stream Uri must open through the content resolver
        // and give every byte of the video.
        Uri uri = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = play.getContentResolver().openInputStream(uri)) {
            assertEquals(newest.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void playerLockHidesBarsAndInfoShowsTheFileFacts() throws Exception {
        PlayHengActivity play = openPlayer();
        ActivityPlayHengBinding b = play.mDataBinding;
        // Locking makes both bars INVISIBLE, so they keep their layout space, and swaps the lock
        // icon. A second tap restores the bars and the icon.
        b.ivPlayLock.performClick();
        assertEquals(View.INVISIBLE, b.llPlayTop.getVisibility());
        assertEquals(View.INVISIBLE, b.llPlayBottom.getVisibility());
        assertEquals(R.drawable.asuozhu, shownRes(b.ivPlayLock));
        b.ivPlayLock.performClick();
        assertEquals(View.VISIBLE, b.llPlayTop.getVisibility());
        assertEquals(View.VISIBLE, b.llPlayBottom.getVisibility());
        assertEquals(R.drawable.aweisuod, shownRes(b.ivPlayLock));

        b.ivPlayInfo.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        View v = info.getWindow().getDecorView();
        String size = ConvertUtils.byte2FitMemorySize(newest.length());
        Point real = new Point();
        ((WindowManager) play.getSystemService(WindowManager.class)).getDefaultDisplay().getRealSize(real);
        assertEquals("newest.mp4", text(v, R.id.tvDialogInfoText1));
        assertEquals(newest.getAbsolutePath(), text(v, R.id.tvDialogInfoText2));
        assertEquals(size + " (" + size + ")", text(v, R.id.tvDialogInfoText3));
        // Both the expected and the shown date use the default locale and time zone and come from
        // the file's last-modified time.
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(newest.lastModified())),
                text(v, R.id.tvDialogInfoText4));
        assertEquals("mp4", text(v, R.id.tvDialogInfoText5));
        assertEquals(play.getResources().getDisplayMetrics().widthPixels + "x" + real.y, text(v, R.id.tvDialogInfoText6));
        assertEquals("01:05", text(v, R.id.tvDialogInfoText7));
        v.findViewById(R.id.llDialogInfoClose).performClick();
        assertFalse(info.isShowing());
    }

    /** Opens the device dialog and runs one search to its end; returns the dialog's root view. */
    private static View search(PlayHengActivity play) throws Exception {
        play.mDataBinding.ivPlayPro.performClick();
        Dialog pro = ShadowDialog.getLatestDialog();
        assertTrue(pro.isShowing());
        View root = pro.getWindow().getDecorView();
        root.findViewById(R.id.tvDialogProRefresh).performClick();
        // Right after refresh the search flag is set and another dialog, the latest one, is
        // showing. When the search ends that dialog closes while the device dialog stays open.
        assertTrue(play.isSearch);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TestMedia.waitFor(() -> !play.isSearch, 5000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(pro.isShowing());
        return root;
    }

    private static View row(PlayHengActivity play, int position) {
        // Idling first lets pending layout bind the rows. findViewHolderForAdapterPosition returns
        // null for a row that is not bound, and this line would then throw.
        shadowOf(Looper.getMainLooper()).idle();
        return play.dialogProList.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void castFindsTheNamedDeviceConnectsAndPlaysTheVideoOnIt() throws Exception {
        // The property holds device names separated by commas, as "Box A,Box B" shows below. It
        // must be set before the search for those devices to be found.
        System.setProperty(LelinkSourceSDK.DEVICES_PROPERTY, "Hall TV");
        PlayHengActivity play = openPlayer();
        assertTrue(CastState.isBound);
        search(play);
        assertEquals(1, play.deviceAdapter.getItemCount());
        assertEquals(View.GONE, play.dialogProNoData.getVisibility());
        assertEquals("Hall TV", ((TextView) row(play, 0).findViewById(R.id.tvDeviceItemName)).getText().toString());

        // The first tap on a device connects it and marks it as selected; a second tap on the
        // connected device casts the current video to it.
        row(play, 0).performClick();
        assertEquals("Hall TV", CastState.deviceName);
        assertEquals(View.VISIBLE, row(play, 0).findViewById(R.id.ivDeviceItemSel).getVisibility());
        row(play, 0).performClick();
        assertEquals(newest.getPath(), LelinkSourceSDK.getInstance().getLastPlayed("Hall TV").getLocalPath());
    }

    @Test
    public void emptySearchShowsNoDataAndCanSearchAgain() throws Exception {
        PlayHengActivity play = openPlayer();
        search(play);
        // With no property set, the search finds nothing and the no-data view shows. Setting a
        // name and searching again fills the list and hides that view, so the same dialog can
        // search more than once.
        assertEquals(0, play.deviceAdapter.getItemCount());
        assertEquals(View.VISIBLE, play.dialogProNoData.getVisibility());

        System.setProperty(LelinkSourceSDK.DEVICES_PROPERTY, "Attic TV");
        search(play);
        assertEquals(1, play.deviceAdapter.getItemCount());
        assertEquals(View.GONE, play.dialogProNoData.getVisibility());
    }

    @Test
    public void firstConnectMarksOnlyTheTappedDevice() throws Exception {
        System.setProperty(LelinkSourceSDK.DEVICES_PROPERTY, "Box A,Box B");
        PlayHengActivity play = openPlayer();
        search(play);
        // Tapping row 1 first must connect only that device and leave row 0 unmarked.
        row(play, 1).performClick();
        assertFalse(play.deviceAdapter.getItem(0).isConnect());
        assertTrue(play.deviceAdapter.getItem(1).isConnect());
        assertEquals(View.INVISIBLE, row(play, 0).findViewById(R.id.ivDeviceItemSel).getVisibility());
        assertEquals(View.VISIBLE, row(play, 1).findViewById(R.id.ivDeviceItemSel).getVisibility());
        assertEquals("Box B", LelinkSourceSDK.getInstance().getConnectedDevice().getName());

        // Tapping the other device moves the connection to it, and nothing has been cast to Box B.
        row(play, 0).performClick();
        assertTrue(play.deviceAdapter.getItem(0).isConnect());
        assertFalse(play.deviceAdapter.getItem(1).isConnect());
        assertEquals(View.INVISIBLE, row(play, 1).findViewById(R.id.ivDeviceItemSel).getVisibility());
        assertNull(LelinkSourceSDK.getInstance().getLastPlayed("Box B"));

        // Box B connected again leaves; after a refresh the one device left connects and casts.
        row(play, 1).performClick();
        // Once Box B is dropped from the property, the refreshed list holds only Box A, at
        // position 0.
        System.setProperty(LelinkSourceSDK.DEVICES_PROPERTY, "Box A");
        search(play);
        row(play, 0).performClick();
        assertEquals("Box A", CastState.deviceName);
        row(play, 0).performClick();
        assertEquals(newest.getPath(), LelinkSourceSDK.getInstance().getLastPlayed("Box A").getLocalPath());
    }
}
