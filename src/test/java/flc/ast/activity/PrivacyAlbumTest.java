/*
 * Robolectric tests drive the album and password screens through real activities, clicking
 * data-bound views and following each started intent with next(). Password entry goes digit by
 * digit over the keypad, advancing the main looper after every key, and album rows are reached
 * through slot(), which idles first so the list has bound its holders. The tests check shared
 * state that outlives a screen: files under the app files directory in myPrivacyAlbum and
 * myPublicAlbum, and static fields such as isPublic and editPath, read back after a click.
 */
package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.huawei.hms.videoeditor.ui.util.FileUtils;
import com.huawei.hms.videoeditor.ui.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppRun;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.adapter.AlbumBottomAdapter;
import flc.ast.adapter.AlbumTopAdapter;
import flc.ast.bean.MyAlbumBottomBean;
import flc.ast.bean.MyAlbumItemBean;
import flc.ast.fragment.PlayFragment;
import hfbs.qysp.spgju.R;

/**
 * From the start: the privacy password, the album, import and the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAlbumTest {

    /**
     * Indexed by digit value, so type() maps the character '7' to KEYS[7], which is rlNum7; the
     * order must stay 0 to 9.
     */
    static final int[] KEYS = {R.id.rlNum0, R.id.rlNum1, R.id.rlNum2, R.id.rlNum3, R.id.rlNum4,
            R.id.rlNum5, R.id.rlNum6, R.id.rlNum7, R.id.rlNum8, R.id.rlNum9};
    /**
     * The six slot ids of one row in the top adapter, indexed by position within the row, so
     * slot(album, 0, 3) is the fourth item of the first row.
     */
    static final int[] SLOTS = {R.id.rlAlbumTop1, R.id.rlAlbumTop2, R.id.rlAlbumTop3, R.id.rlAlbumTop4,
            R.id.rlAlbumTop5, R.id.rlAlbumTop6};

    /**
     * Takes the next started intent from the shadow of from, which consumes it, checks its target
     * class, then builds the activity with that same intent and runs setup so its extras arrive.
     * If nothing was started, the intent is null and the call throws.
     */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * One click per character, then 100 ms of main-looper time so work posted by that key runs
     * before the next one. Only the characters '0' to '9' give an index inside KEYS.
     */
    static void type(PasswordActivity activity, String digits) {
        for (char c : digits.toCharArray()) {
            activity.findViewById(KEYS[c - '0']).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Advances the main looper 50 ms so posted layout and binding work runs.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Idles first because findViewHolderForAdapterPosition returns null for a row the list has not
     * yet laid out, and the next line would then throw.
     */
    static View slot(AlbumActivity album, int row, int k) {
        idle();
        RecyclerView.ViewHolder holder = album.mDataBinding.rvAlbumList.findViewHolderForAdapterPosition(row);
        return holder.itemView.findViewById(SLOTS[k]);
    }

    /**
     * Reads the item behind slot k of the first row, in the order the album shows it.
     */
    static String path(AlbumActivity album, int k) {
        return ((AlbumTopAdapter) album.mDataBinding.rvAlbumList.getAdapter()).getItem(0).getList().get(k).getPath();
    }

    /**
     * Counts the entries in a subdirectory of the app files path, such as "/myPrivacyAlbum".
     */
    static int files(String dir) {
        return FileUtils.listFilesInDir(PathUtils.getAppFilesPath() + dir).size();
    }

    /** Sets a password on first use; that password then opens the private album. */
    static ActivityController<AlbumActivity> openPrivateAlbum(HomeActivity home) {
        home.mDataBinding.tvHomePlay.performClick();
        home.findViewById(R.id.rlPrivacyAlbum).performClick();
        PasswordActivity password = next(home, PasswordActivity.class).get();
        // The first two entries set the password and must match; the mismatch test shows that
        // differing entries only toast.
        type(password, "123456");
        type(password, "123456");
        // An answer is needed before ivAnswerComp accepts; an empty one toasts please_set_answer
        // in the other test.
        password.mDataBinding.etPasswordAnswer.setText("rice");
        password.mDataBinding.ivAnswerComp.performClick();
        // The third entry is the unlock attempt, confirmed by ivPasswordRight.
        type(password, "123456");
        password.mDataBinding.ivPasswordRight.performClick();
        assertTrue(password.isFinishing());
        return next(password, AlbumActivity.class);
    }

    @Test
    public void passwordOpensPrivateAlbumWhereImportPreviewMoveAndDeleteWork() throws Exception {
        // The fake store is registered and the media added before the app starts, so the picker's
        // query finds the three files.
        FakeMediaStore.register();
        TestMedia.grantMediaPermission();
        File dcim = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        TestMedia.addToStore(TestMedia.image(new File(dcim, "a.png"), 64, 48, "red"), 100);
        TestMedia.addToStore(TestMedia.image(new File(dcim, "b.jpg"), 64, 48, "blue"), 200);
        TestMedia.addToStore(TestMedia.video(new File(dcim, "c.mp4"), 160, 120, 1), 300);
        HomeActivity home = AppRun.launch();

        ActivityController<AlbumActivity> albumCtrl = openPrivateAlbum(home);
        AlbumActivity album = albumCtrl.get();
        assertEquals("Private album", album.mDataBinding.tvAlbumTitle.getText().toString());
        // An empty private album shows the no-data image and "0 files".
        assertEquals(View.VISIBLE, album.mDataBinding.ivAlbumNoData.getVisibility());
        assertEquals("0 files", album.mDataBinding.tvAlbumDesc.getText().toString());

        // Import the two images and the video.
        album.mDataBinding.ivAlbumImport.performClick();
        SelFileActivity sel = next(album, SelFileActivity.class).get();
        // waitFor polls the condition up to the given limit, because the picker fills its list
        // asynchronously.
        TestMedia.waitFor(() -> sel.mDataBinding.rvSelFileList.getAdapter().getItemCount() == 3, 5000);
        for (int i = 0; i < 3; i++) {
            // Idles before each click so the holder at row i is bound.
            idle();
            sel.mDataBinding.rvSelFileList.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Selecting shows the bottom bar, whose strip lists all three choices.
        assertEquals(View.VISIBLE, sel.mDataBinding.llSelFileBottomView.getVisibility());
        assertEquals(3, sel.mDataBinding.rvShowList.getAdapter().getItemCount());
        sel.mDataBinding.tvSelFileRight.performClick();
        // The import finishes the picker asynchronously, so the test waits for isFinishing before
        // it checks the files.
        TestMedia.waitFor(sel::isFinishing, 5000);
        // Cycling pause and resume lets the album run its resume path again before the counts are
        // checked.
        albumCtrl.pause().resume();
        assertEquals(3, files("/myPrivacyAlbum"));
        // Three files fit in one row, since a row has six slots.
        assertEquals(1, album.mDataBinding.rvAlbumList.getAdapter().getItemCount());
        assertEquals("3 files", album.mDataBinding.tvAlbumDesc.getText().toString());

        // The video's preview plays; an image's shows it.
        int video = path(album, 0).endsWith(".mp4") ? 0 : path(album, 1).endsWith(".mp4") ? 1 : 2;
        int image = (video + 1) % 3;
        slot(album, 0, video).performClick();
        AlbumPreviewActivity preview = next(album, AlbumPreviewActivity.class).get();
        // The play button toggles: the first click starts the video and the second pauses it.
        preview.mDataBinding.ivVideoPlay.performClick();
        assertTrue(preview.mDataBinding.videoView.isPlaying());
        preview.mDataBinding.ivVideoPlay.performClick();
        assertFalse(preview.mDataBinding.videoView.isPlaying());
        preview.finish();
        slot(album, 0, image).performClick();
        AlbumPreviewActivity imagePreview = next(album, AlbumPreviewActivity.class).get();
        // The image loads asynchronously, so the test waits for a drawable.
        TestMedia.waitFor(() -> imagePreview.mDataBinding.ivAlbumPreviewImg.getDrawable() != null, 5000);
        assertFalse(imagePreview.mDataBinding.tvAlbumPreviewDate.getText().toString().isEmpty());

        // Moving the image to the public album shows it on the Play tab.
        imagePreview.mDataBinding.ivAlbumPreviewMove.performClick();
        assertTrue(imagePreview.isFinishing());
        albumCtrl.pause().resume();
        assertEquals(1, files("/myPublicAlbum"));
        assertEquals("2 files", album.mDataBinding.tvAlbumDesc.getText().toString());
        // The Play tab is fragment index 1. onResume is called directly so it recounts, giving "0"
        // plus video_text, then " 1" plus image_text.
        Fragment play = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(play instanceof PlayFragment);
        play.onResume();
        assertEquals("0" + play.getString(R.string.video_text) + " 1" + play.getString(R.string.image_text),
                ((TextView) play.getView().findViewById(R.id.tvPublicAlbumNum)).getText().toString());

        // Deleting one leaves two files on disk.
        album.mDataBinding.tvAlbumEdit.performClick();
        slot(album, 0, 0).performClick();
        album.mDataBinding.tvAlbumDelete.performClick();
        assertEquals(2, files("/myPrivacyAlbum") + files("/myPublicAlbum"));
    }

    /**
     * Tells which lock image is shown by comparing drawable constant states, which match when both
     * come from the same resource.
     */
    static boolean lock(PasswordActivity activity, int res) {
        return activity.mDataBinding.ivPasswordLock.getDrawable().getConstantState()
                == activity.getDrawable(res).getConstantState();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mismatchWrongPasswordAndForgottenPassword() {
        TestMedia.grantMediaPermission();
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        home.findViewById(R.id.rlPrivacyAlbum).performClick();
        PasswordActivity first = next(home, PasswordActivity.class).get();
        // A first visit shows the set-password lock; once the answer is saved it switches to the
        // unlock image checked below.
        assertTrue(lock(first, R.drawable.ashezhibhmima));
        type(first, "123456");
        // A second entry that differs toasts the inconsistency and keeps the answer layout hidden.
        type(first, "654321");
        assertEquals(first.getString(R.string.the_passwords_entered_twice_are_inconsistent), toast());
        assertEquals(View.GONE, first.mDataBinding.layoutAnswer.getVisibility());
        type(first, "123456");
        type(first, "123456");
        // ivAnswerChange is clicked once here, and the later visit shows answer_problem2 as the
        // saved question; the empty answer is then refused.
        first.mDataBinding.ivAnswerChange.performClick();
        first.mDataBinding.ivAnswerComp.performClick();
        assertEquals(first.getString(R.string.please_set_answer), toast());
        first.mDataBinding.etPasswordAnswer.setText("Paris");
        first.mDataBinding.ivAnswerComp.performClick();
        assertTrue(lock(first, R.drawable.ashurubaohumim));
        // A wrong password sets the password_error hint and leaves the screen open.
        type(first, "111111");
        first.mDataBinding.ivPasswordRight.performClick();
        assertEquals(first.getString(R.string.password_error), first.mDataBinding.tvPasswordHint.getText().toString());
        assertFalse(first.isFinishing());
        first.finish();

        // Later: the saved question, a wrong and a right answer, then a new password.
        home.findViewById(R.id.rlPrivacyAlbum).performClick();
        PasswordActivity later = next(home, PasswordActivity.class).get();
        assertTrue(lock(later, R.drawable.ashurubaohumim));
        later.mDataBinding.tvPasswordForget.performClick();
        assertEquals(later.getString(R.string.answer_problem2), later.mDataBinding.tvAnswerProblem.getText().toString());
        // A wrong answer toasts answer_input_error; the right answer leads to setting 222222
        // twice.
        later.mDataBinding.etPasswordAnswer.setText("Rome");
        later.mDataBinding.ivAnswerComp.performClick();
        assertEquals(later.getString(R.string.answer_input_error), toast());
        later.mDataBinding.etPasswordAnswer.setText("Paris");
        later.mDataBinding.ivAnswerComp.performClick();
        type(later, "222222");
        type(later, "222222");
        // The old password 123456 no longer opens the album.
        type(later, "123456");
        later.mDataBinding.ivPasswordRight.performClick();
        assertFalse(later.isFinishing());
        // Runs 500 ms of main-looper time before the next entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        type(later, "222222");
        assertTrue(later.mDataBinding.ivPasswordRight.isShown());
        later.mDataBinding.ivPasswordRight.performClick();
        next(later, AlbumActivity.class);
        // The album opened from the password screen is the private one.
        assertFalse(AlbumActivity.isPublic);
    }

    /** The Play tab's public album; newest first: 3.png, 2.mp4, 1.png, 0.png. */
    static AlbumActivity publicAlbum() throws Exception {
        TestMedia.grantMediaPermission();
        File dir = new File(PathUtils.getAppFilesPath() + "/myPublicAlbum");
        // Distinct modification times fix the newest-first order. The move check later expects
        // 1000000 and 4000000 back on the moved files.
        TestMedia.image(new File(dir, "0.png"), 32, 32, "red").setLastModified(1000000);
        TestMedia.image(new File(dir, "1.png"), 32, 32, "green").setLastModified(2000000);
        TestMedia.video(new File(dir, "2.mp4"), 64, 48, 1).setLastModified(3000000);
        TestMedia.image(new File(dir, "3.png"), 32, 32, "blue").setLastModified(4000000);
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        home.findViewById(R.id.rlPublicAlbum).performClick();
        return next(home, AlbumActivity.class).get();
    }

    /**
     * The selected flags of the four items in the first row, in display order.
     */
    static boolean[] marks(AlbumActivity album) {
        boolean[] marks = new boolean[4];
        for (int k = 0; k < 4; k++) {
            marks[k] = ((AlbumTopAdapter) album.mDataBinding.rvAlbumList.getAdapter()).getItem(0).getList().get(k).selected;
        }
        return marks;
    }

    @Test
    public void bottomAdapterHidesTheSlotsARecycledHolderShowedBefore() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        AlbumBottomAdapter adapter = new AlbumBottomAdapter();
        list.setAdapter(adapter);
        List<MyAlbumItemBean> items = new ArrayList<>();
        for (int k = 0; k < 6; k++) items.add(new MyAlbumItemBean(k + ".png", false));
        adapter.setList(Arrays.asList(new MyAlbumBottomBean(items), new MyAlbumBottomBean(items.subList(0, 5)),
                new MyAlbumBottomBean(items.subList(0, 2))));
        // One holder, created with view type 1, is bound to rows of 6, 5 and 2 items in turn, as a
        // recycled holder would be. Each bind must hide the slots that the previous row showed
        // beyond the new count.
        BaseViewHolder holder = adapter.createViewHolder(list, 1);
        int[] slots = {R.id.rlAlbumBottom1, R.id.rlAlbumBottom2, R.id.rlAlbumBottom3,
                R.id.rlAlbumBottom4, R.id.rlAlbumBottom5, R.id.rlAlbumBottom6};
        int[] shown = {6, 5, 2};
        for (int row = 0; row < 3; row++) {
            adapter.bindViewHolder(holder, row);
            for (int k = 0; k < 6; k++) {
                assertEquals(k < shown[row], holder.getView(slots[k]).getVisibility() == View.VISIBLE);
            }
            // The second line of slots shows only for more than three items: yes for 6 and 5, no
            // for 2.
            assertEquals(shown[row] > 3, holder.getView(R.id.llAlbumBottomItemView2).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void albumEditSelectAllDownloadShareMoveAndDelete() throws Exception {
        FakeMediaStore store = FakeMediaStore.register();
        AlbumActivity album = publicAlbum();
        assertEquals("Album", album.mDataBinding.tvAlbumTitle.getText().toString());
        assertEquals("4 files", album.mDataBinding.tvAlbumDesc.getText().toString());
        // Newest first puts 3.png at index 0, and a fourth slot shows because there are four
        // files.
        assertTrue(path(album, 0).endsWith("3.png"));
        assertTrue(slot(album, 0, 3).isShown());

        album.mDataBinding.tvAlbumEdit.performClick();
        assertTrue(album.mDataBinding.llAlbumAllSel.isShown());
        assertTrue(album.mDataBinding.llAlbumBottomView.isShown());
        assertFalse(album.mDataBinding.ivAlbumImport.isShown());
        // Select-all toggles: the first click marks all four items and the second clears them.
        album.mDataBinding.llAlbumAllSel.performClick();
        assertTrue(Arrays.equals(new boolean[]{true, true, true, true}, marks(album)));
        album.mDataBinding.llAlbumAllSel.performClick();
        assertTrue(Arrays.equals(new boolean[4], marks(album)));

        // Download: the image to Pictures, the video to Movies.
        slot(album, 0, 0).performClick();
        slot(album, 0, 1).performClick();
        album.mDataBinding.tvAlbumDownload.performClick();
        assertTrue(store.paths(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).get(0).contains("/Pictures/"));
        assertTrue(store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).get(0).contains("/Movies/"));
        assertFalse(album.mDataBinding.llAlbumBottomView.isShown());

        album.mDataBinding.tvAlbumEdit.performClick();
        album.mDataBinding.llAlbumAllSel.performClick();
        album.mDataBinding.tvAlbumShare.performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does, and that
        // intent holds all four streams.
        Intent send = shadowOf(album).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(4, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // Move two to the private album: the row keeps only two shown slots.
        album.mDataBinding.tvAlbumEdit.performClick();
        // Slots 0 and 3 are 3.png and 0.png, whose times are 4000000 and 1000000.
        slot(album, 0, 0).performClick();
        slot(album, 0, 3).performClick();
        album.mDataBinding.tvAlbumMove.performClick();
        assertEquals(2, files("/myPrivacyAlbum"));
        // The moved files keep their dates.
        File[] moved = FileUtils.listFilesInDir(PathUtils.getAppFilesPath() + "/myPrivacyAlbum").toArray(new File[0]);
        long[] dates = {moved[0].lastModified(), moved[1].lastModified()};
        // The directory listing order is not fixed, so the dates are sorted before comparing.
        Arrays.sort(dates);
        assertTrue(Arrays.equals(new long[]{1000000, 4000000}, dates));
        assertEquals("2 files", album.mDataBinding.tvAlbumDesc.getText().toString());
        // The two files left fill slots 0 and 1; slots 2 and 3 are hidden again.
        assertTrue(slot(album, 0, 1).isShown());
        assertFalse(slot(album, 0, 2).isShown());
        assertFalse(slot(album, 0, 3).isShown());

        album.mDataBinding.tvAlbumEdit.performClick();
        album.mDataBinding.llAlbumAllSel.performClick();
        // Selecting all and deleting empties the public directory and brings back the no-data
        // image.
        album.mDataBinding.tvAlbumDelete.performClick();
        assertEquals(0, files("/myPublicAlbum"));
        assertEquals(View.VISIBLE, album.mDataBinding.ivAlbumNoData.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void privacyCardAndAlbumEditBarShowTheirTextsWholeAt360dp() throws Exception {
        TestMedia.grantMediaPermission();
        TestMedia.image(new File(PathUtils.getAppFilesPath() + "/myPublicAlbum", "0.png"), 32, 32, "red");
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        idle();
        ViewGroup card = home.findViewById(R.id.rlPrivacyAlbum);
        // The card's last child is its description; the text layout must fit inside the view's
        // height, so no line is cut off.
        TextView desc = (TextView) card.getChildAt(card.getChildCount() - 1);
        assertTrue(desc.getLayout().getHeight() <= desc.getHeight());

        home.findViewById(R.id.rlPublicAlbum).performClick();
        AlbumActivity album = next(home, AlbumActivity.class).get();
        album.mDataBinding.tvAlbumEdit.performClick();
        idle();
        Rect allSel = new Rect();
        Rect title = new Rect();
        album.mDataBinding.tvAlbumAllSel.getGlobalVisibleRect(allSel);
        album.mDataBinding.tvAlbumTitle.getGlobalVisibleRect(title);
        // In edit mode the select-all label and the title must not overlap on screen.
        assertFalse(Rect.intersects(allSel, title));
        // The select-all mark shows on its white strip, unticked and then ticked.
        assertArrayEquals(new boolean[]{true, false}, tones(album.mDataBinding.ivAlbumAllSel));
        album.mDataBinding.llAlbumAllSel.performClick();
        assertArrayEquals(new boolean[]{true, true}, tones(album.mDataBinding.ivAlbumAllSel));
    }

    /** Whether the view's strip, drawn, holds a pixel clearly off white and a blue one where the view is. */
    static boolean[] tones(View mark) {
        // Draws the parent into an ARGB bitmap and scans only the mark's bounds, which getLeft and
        // getTop give in the parent's coordinates.
        View strip = (View) mark.getParent();
        Bitmap shot = Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888);
        strip.draw(new Canvas(shot));
        boolean[] tones = new boolean[2];
        for (int y = mark.getTop(); y < mark.getBottom(); y++) {
            for (int x = mark.getLeft(); x < mark.getRight(); x++) {
                // Splits the ARGB int into red, green and blue bytes.
                int p = shot.getPixel(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255;
                // tones[0] means a channel is below 0xB0, so the pixel is clearly off white.
                // tones[1] means blue exceeds red by more than 100. For example, (40, 120, 230)
                // sets both: 40 is below 176, and 230 minus 40 is 190.
                tones[0] |= Math.min(r, Math.min(g, b)) < 0xB0;
                tones[1] |= b - r > 100;
            }
        }
        return tones;
    }

    @Test
    public void previewEditOpensThePictureOrTheVideoEditor() throws Exception {
        AlbumActivity album = publicAlbum();
        slot(album, 0, 0).performClick();
        AlbumPreviewActivity image = next(album, AlbumPreviewActivity.class).get();
        // Editing from an image preview starts the picture editor and sets its static path and
        // public flag. Slot 1, which is 2.mp4, starts the video editor in the same way.
        image.mDataBinding.ivAlbumPreviewEdit.performClick();
        assertEquals(EditPictureActivity.class.getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
        assertEquals(path(album, 0), EditPictureActivity.editPath);
        assertTrue(EditPictureActivity.isPublic);
        slot(album, 0, 1).performClick();
        AlbumPreviewActivity video = next(album, AlbumPreviewActivity.class).get();
        video.mDataBinding.ivAlbumPreviewEdit.performClick();
        assertEquals(EditVideoActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertEquals(path(album, 1), EditVideoActivity.editPath);
        assertTrue(EditVideoActivity.isPublic);
    }
}
