/*
 * Tests the Play tab's local video list against the FakeMediaStore and real files in the external
 * Movies folder, covering listing order, search with highlighted matches, playing, delete through
 * a system request, rename, share and the empty state. Each test fills the store with open, which
 * encodes one short clip and copies it for any further names, then reaches the list from the home
 * screen and waits for its rows. Helpers find rows by their shown name and drive the per-row popup
 * menu and the rename dialog.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import flc.ast.AppRun;
import flc.ast.FakeMediaStore;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import hfbs.qysp.spgju.R;

@RunWith(RobolectricTestRunner.class)
public class PlayLocationActivityTest {

    private FakeMediaStore store;
    private File dir;
    /**
     * Set by open; the main test rebuilds it to check a fresh load from the store.
     */
    private PlayLocationActivity screen;

    @Before
    public void setUp() {
        store = FakeMediaStore.register();
        TestMedia.grantMediaPermission();
        // The rename and delete checks look up paths in this folder.
        dir = new File(Environment.getExternalStorageDirectory(), "Movies");
    }

    /** Puts the videos in the store (the first newest), then opens the list from the Play tab. */
    private void open(String... names) throws Exception {
        File made = null;
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            // Only the first name is encoded; later ones are byte copies of it, so every row
            // shares its length and size.
            if (made == null) {
                made = TestMedia.video(file, 160, 120, 1);
            } else {
                Files.copy(made.toPath(), file.toPath());
                TestMedia.metadata(file);
            }
            // Stored values fall by one per name, 1000, 999 and 998 for three, and the list is
            // expected to show them first to last.
            TestMedia.addToStore(file, 1000 - i);
        }
        HomeActivity home = AppRun.launch();
        home.mDataBinding.tvHomePlay.performClick();
        home.findViewById(R.id.tvPlayLocation).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(PlayLocationActivity.class, next).setup().get();
        // Waits up to 5 s: with no names until the no-data image shows, otherwise until the list
        // has one child per name.
        TestMedia.waitFor(() -> names.length == 0 ? screen.mDataBinding.ivPlayLocationNoData.isShown()
                : list().getChildCount() == names.length, 5000);
    }

    private RecyclerView list() {
        return screen.mDataBinding.rvPlayLocationList;
    }

    private View row(String name) {
        // Only rows attached to the list are searched; a missing name fails with an
        // AssertionError.
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvLocationItemName)).getText().toString().equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list().getChildCount(); i++) {
            names.add(((TextView) list().getChildAt(i).findViewById(R.id.tvLocationItemName)).getText().toString());
        }
        return names;
    }

    private void search(String text) {
        screen.mDataBinding.etPlayLocationSearch.setText(text);
        // The search runs on the icon tap; idling the looper lets the updated rows land before
        // they are read.
        screen.mDataBinding.ivPlayLocationSearch.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the row's more button and the menu's row at position (0 delete, 1 rename, 2 share). */
    private void more(String name, int position) {
        // The popup's content view is taken as a ViewGroup whose children are the menu rows in
        // order.
        row(name).findViewById(R.id.ivLocationItemMore).performClick();
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .getChildAt(position).performClick();
    }

    private void rename(String name, String to) throws Exception {
        more(name, 1);
        // The dialog's fields are looked up under its content view.
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((TextView) dialog.findViewById(R.id.etDialogRename)).setText(to);
        dialog.findViewById(R.id.tvDialogRenameRight).performClick();
        TestMedia.settle();
    }

    @Test
    public void listsSearchesPlaysDeletesRenamesAndSharesFromThePlayTab() throws Exception {
        open("beach.mp4", "city.mp4", "beach2.mp4");
        // Order follows the stored values, the first name newest.
        assertEquals(List.of("beach.mp4", "city.mp4", "beach2.mp4"), names());
        View first = row("beach.mp4");
        assertEquals("00:00:01", ((TextView) first.findViewById(R.id.tvLocationItemLength)).getText().toString());
        // Size text, one space, then a yyyy-MM-dd date.
        assertTrue(((TextView) first.findViewById(R.id.tvLocationItemSizeDate)).getText().toString()
                .matches("\\S+ \\d{4}-\\d\\d-\\d\\d"));

        // Search: the search bar, two matches with "beach" coloured, then all again, then the title bar.
        screen.mDataBinding.tvPlayLocationSearch.performClick();
        assertEquals(View.GONE, screen.mDataBinding.rlPlayLocationTitle.getVisibility());
        assertEquals(View.VISIBLE, screen.mDataBinding.rlPlayLocationSearch.getVisibility());
        search("beach");
        assertEquals(List.of("beach.mp4", "beach2.mp4"), names());
        // Exactly one span colours the match, 0xFF282FFE, and it covers the text beach.
        Spanned name = (Spanned) ((TextView) row("beach2.mp4").findViewById(R.id.tvLocationItemName)).getText();
        ForegroundColorSpan[] spans = name.getSpans(0, name.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0xFF282FFE, spans[0].getForegroundColor());
        assertEquals("beach", name.subSequence(name.getSpanStart(spans[0]), name.getSpanEnd(spans[0])).toString());
        // An empty search restores the full list in its original order.
        search("");
        assertEquals(List.of("beach.mp4", "city.mp4", "beach2.mp4"), names());
        screen.mDataBinding.ivPlayLocationSearchCancel.performClick();
        assertEquals(View.VISIBLE, screen.mDataBinding.rlPlayLocationTitle.getVisibility());

        // Look plays the video.
        row("city.mp4").findViewById(R.id.llLocationItemLook).performClick();
        assertEquals(PlayHengActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The path reaches the player screen through its static videoPath.
        assertEquals(new File(dir, "city.mp4").getPath(), PlayHengActivity.videoPath);

        // Delete: the system is asked for the row; answered OK, the row is gone from store and list.
        String beach = new File(dir, "beach.mp4").getPath();
        more("beach.mp4", 0);
        // The FakeMediaStore records exactly one requested uri, the row of beach.mp4, and the
        // screen awaits REQUEST_CODE_DELETE_IMAGE.
        Uri uri = FakeMediaStore.deleteRequest.get(0);
        assertEquals(List.of(uri), FakeMediaStore.deleteRequest);
        assertEquals(beach, store.path(uri));
        assertEquals(screen.REQUEST_CODE_DELETE_IMAGE, shadowOf(screen).getLastIntentSenderRequest().requestCode);
        // The test carries out the deletion itself, as the system would on approval, then delivers
        // RESULT_OK so the screen reloads.
        RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        screen.onActivityResult(screen.REQUEST_CODE_DELETE_IMAGE, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("city.mp4", "beach2.mp4"), names());
        assertFalse(store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).contains(beach));
        // The deleted file no longer matches a search.
        search("beach");
        assertEquals(List.of("beach2.mp4"), names());
        search("");

        // Rename: the file is renamed in its folder, the store told, the list shows the new name.
        rename("city.mp4", "sea");
        // The typed name gets .mp4 appended, so sea becomes sea.mp4.
        File sea = new File(dir, "sea.mp4");
        assertTrue(sea.isFile());
        assertFalse(new File(dir, "city.mp4").exists());
        assertTrue(store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).contains(sea.getPath()));
        assertEquals(List.of("sea.mp4", "beach2.mp4"), names());

        // Share: a chooser around a send of the video's store uri.
        more("sea.mp4", 2);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared uri resolves to the renamed file, so its store row carries the new path.
        assertEquals(sea.getPath(), store.path(shared));

        // Reopened, the renamed video is listed once; its delete asks for the row that holds it.
        screen = Robolectric.buildActivity(PlayLocationActivity.class).setup().get();
        TestMedia.waitFor(() -> list().getChildCount() > 0, 5000);
        assertEquals(List.of("sea.mp4", "beach2.mp4"), names());
        more("sea.mp4", 0);
        // The delete asks for the same uri as the share, so the rename kept the video's store row
        // rather than adding one.
        assertEquals(List.of(shared), FakeMediaStore.deleteRequest);
    }

    @Test
    public void renameRefusesAnEmptyNameAndAnExistingFile() throws Exception {
        open("beach.mp4", "city.mp4");
        // Kept to prove the later rename does not overwrite beach.mp4.
        byte[] beach = Files.readAllBytes(new File(dir, "beach.mp4").toPath());
        // An empty name is refused with a toast while the dialog stays open for another try.
        rename("city.mp4", "");
        assertEquals(screen.getString(R.string.please_input_file_name), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Three bytes make city.mp4 distinguishable from beach.mp4 after the attempt.
        Files.write(new File(dir, "city.mp4").toPath(), new byte[]{1, 2, 3});
        // Renaming onto the existing beach.mp4 changes nothing: both files keep their bytes, the
        // list keeps both names and the store still has two rows.
        rename("city.mp4", "beach");
        assertTrue(java.util.Arrays.equals(beach, Files.readAllBytes(new File(dir, "beach.mp4").toPath())));
        assertEquals(3, new File(dir, "city.mp4").length());
        assertEquals(List.of("beach.mp4", "city.mp4"), names());
        assertEquals(2, store.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI).size());
    }

    @Test
    public void noVideosShowsTheNoDataImage() throws Exception {
        // With no names, open waits for the no-data image instead of rows.
        open();
        assertEquals(View.VISIBLE, screen.mDataBinding.ivPlayLocationNoData.getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }
}
