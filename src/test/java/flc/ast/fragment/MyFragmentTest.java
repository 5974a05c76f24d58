/*
 * Robolectric tests cover the My tab: the grid of editor projects with rename, edit and delete
 * from a popup, the resolution dialog, the settings switch, and the about, agreement, privacy and
 * feedback screens. Each check relaunches the app through myTab, so a setting seen again has
 * persisted. Helpers click and then settle, pick popup rows by index, create the screen named by
 * the next started intent, and collect every text under a view, asset pages included.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.HVEProject;
import com.huawei.hms.videoeditor.sdk.HVEProjectManager;
import com.huawei.hms.videoeditor.ui.mediaeditor.VideoClipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import flc.ast.AppRun;
import flc.ast.HomeActivity;
import flc.ast.TestMedia;
import flc.ast.activity.SettingsActivity;
import flc.ast.adapter.HwAdapter;
import hfbs.qysp.spgju.R;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    /** Starts the app and taps the My tab; returns the tab's view. */
    private static View myTab() {
        // Each call launches afresh and searches the fragments for MyFragment, throwing an
        // AssertionError if there is none.
        HomeActivity home = AppRun.launch();
        home.findViewById(R.id.tvHomeMy).performClick();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    private static void tap(View view) throws Exception {
        view.performClick();
        // Settles after the click so work the click posted has run before the next assertion.
        TestMedia.settle();
    }

    /** Taps a row of the latest attach list popup. */
    private static void menu(int row) throws Exception {
        // Rows are picked by index; the tests use row 0 to delete, 1 to edit and 2 to rename.
        tap(((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(row));
    }

    /** The screen the last tap started, created. */
    @SuppressWarnings("unchecked")
    private static Activity started() throws Exception {
        // Consumes the next started intent from the application shadow, loads its class by name
        // and runs setup.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Every text shown under the view, one per line; a WebView adds the asset page it loaded. */
    private static String texts(View v) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            assertTrue(url, url.startsWith("file:///android_asset/"));
            try (InputStream in = v.getContext().getAssets().open(url.substring(22))) {
                sb.append(new String(in.readAllBytes(), "UTF-8"));
            }
        }
        if (v instanceof ViewGroup) {
            // Recurses over children in order, so texts come out depth first in layout order.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The draft grid, laid out so its rows exist. */
    private static RecyclerView laidOut(View tab) {
        RecyclerView rv = tab.findViewById(R.id.rvMyDraft);
        // A fixed 1080 by 1600 measure and layout makes the list create its child views without a
        // window.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1600);
        return rv;
    }

    @Test
    public void draftsListedRenamedEditedAndDeleted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File cover = TestMedia.image(new File(app.getCacheDir(), "c.png"), 16, 16, "red");
        HVEProject older = HVEProjectManager.createProject(app, "older", cover.getPath(), 5000);
        // The pause gives the newer project a later creation time, so it is listed first.
        Thread.sleep(5); // a later creation time: listed first
        HVEProject newer = HVEProjectManager.createProject(app, "newer", null, 65000);
        View tab = myTab();
        assertEquals("Video fan", ((TextView) tab.findViewById(R.id.tvMyUserName)).getText().toString());

        RecyclerView rv = laidOut(tab);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ivMyNoData).getVisibility());
        assertEquals(2, rv.getChildCount());
        String day = " | " + new SimpleDateFormat("MM-dd").format(new Date());
        // Durations show as hours, minutes and seconds: 65000 ms is 65 s, which is 00:01:05, and
        // 5000 ms is 00:00:05. The size is followed by today's date as MM-dd.
        assertEquals("00:01:05\n" + newer.getSize() + "B" + day + "\n", texts(rv.getChildAt(0)));
        assertEquals("00:00:05\n" + older.getSize() + "B" + day + "\n", texts(rv.getChildAt(1)));
        assertTrue(older.getSize() > newer.getSize());

        // rename the newer: an empty name toasts and keeps the dialog
        tap(rv.getChildAt(0));
        // Row 2 of the popup renames. Confirming an empty name toasts and keeps the dialog open.
        menu(2);
        Dialog rename = ShadowDialog.getLatestDialog();
        tap(rename.findViewById(R.id.tvDialogRenameRight));
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("trip");
        tap(rename.findViewById(R.id.tvDialogRenameRight));
        assertFalse(rename.isShowing());
        HwAdapter adapter = (HwAdapter) rv.getAdapter();
        assertEquals("trip", adapter.getItem(0).getName());
        // The new name reaches both the adapter and the stored project.
        assertEquals("trip", HVEProjectManager.getProject(app, newer.getProjectId()).getName());

        // edit opens the editor's screen on that project
        tap(laidOut(tab).getChildAt(0));
        menu(1);
        Activity clips = started();
        assertEquals(VideoClipsActivity.class, clips.getClass());
        // The editor screen opens on the renamed project, whose name is its first text.
        assertTrue(texts(clips.getWindow().getDecorView()).startsWith("trip\n"));

        // delete the older, then the last: the no-data view shows
        tap(laidOut(tab).getChildAt(1));
        // Row 0 deletes the project from the store as well; after the last one goes, the grid
        // hides and the no-data image shows.
        menu(0);
        laidOut(tab);
        assertEquals(1, rv.getChildCount());
        assertEquals(newer.getProjectId(), adapter.getItem(0).getProjectId());
        assertNull(HVEProjectManager.getProject(app, older.getProjectId()));
        tap(rv.getChildAt(0));
        menu(0);
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ivMyNoData).getVisibility());
        assertTrue(HVEProjectManager.getProjects(app).isEmpty());
    }

    /** Which of the three resolution rows is marked, as 1..3 (0 for none). */
    private static int marked(Dialog d) {
        int[] ids = {R.id.ivDialogMyFblSel1, R.id.ivDialogMyFblSel2, R.id.ivDialogMyFblSel3};
        int mark = 0;
        for (int i = 0; i < 3; i++) {
            if (d.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                assertEquals("one mark", 0, mark);
                mark = i + 1;
            }
        }
        return mark;
    }

    private static Dialog fblDialog(View tab) throws Exception {
        tap(tab.findViewById(R.id.llMyFblSel));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void resolutionCancelRestoresAndConfirmKeepsAcrossRestart() throws Exception {
        View tab = myTab();
        TextView label = tab.findViewById(R.id.tvMyFbl);
        assertEquals("720P", label.getText().toString());
        Dialog d = fblDialog(tab);
        // The default 720P is row 2. Picking 480 marks row 1 but leaves the label alone until
        // confirmed, and cancel brings the mark back to row 2 on reopen.
        assertEquals(2, marked(d));
        tap(d.findViewById(R.id.llDialogMyFbl480));
        assertEquals(1, marked(d));
        assertEquals("720P", label.getText().toString());
        tap(d.findViewById(R.id.tvDialogMyFblCancel));
        assertFalse(d.isShowing());
        assertEquals("720P", label.getText().toString());
        assertEquals(2, marked(fblDialog(tab)));

        tap(d.findViewById(R.id.llDialogMyFbl1080));
        tap(d.findViewById(R.id.tvDialogMyFblRight));
        assertFalse(d.isShowing());
        assertEquals("1080P", label.getText().toString());

        // A relaunch shows 1080P and marks row 3, so the confirmed choice persisted.
        View again = myTab();
        assertEquals("1080P", ((TextView) again.findViewById(R.id.tvMyFbl)).getText().toString());
        assertEquals(3, marked(fblDialog(again)));
    }

    /** Starts the app again and opens settings from the My tab, whose entry stays; returns the switch. */
    private static Switch settingsSwitch() throws Exception {
        // Relaunches each time, so the switch state read is the stored one.
        View tab = myTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ivMySettings).getVisibility());
        tap(tab.findViewById(R.id.ivMySettings));
        Activity settings = started();
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings.findViewById(R.id.swSettingsRecommend);
    }

    @Test
    public void settingsSwitchKeepsTheUsersChoiceAndTheEntry() throws Exception {
        Switch sw = settingsSwitch();
        // The switch starts on, and each toggle survives a relaunch.
        assertTrue(sw.isChecked());
        tap(sw);
        sw = settingsSwitch();
        assertFalse(sw.isChecked());
        tap(sw);
        assertTrue(settingsSwitch().isChecked());
    }

    @Test
    public void aboutAgreementPrivacyAndFeedbackShowTheirText() throws Exception {
        View tab = myTab();
        // expected[i] pairs with rows[i]. A WebView page adds its raw HTML, hence the "<h2>"
        // strings.
        String[][] expected = {
            {"Video Tool\nV1.0\n"},
            {"User agreement\n", "<h2>User agreement</h2>", "You are responsible for the content"},
            {"Privacy policy\n", "<h2>Privacy policy</h2>", "The app collects no personal data"},
            {"Feedback\n", "Submit\n"},
        };
        int[] rows = {R.id.tvMyAbout, R.id.tvMyAgreement, R.id.tvMyPrivacy, R.id.tvMyOpinion};
        for (int i = 0; i < rows.length; i++) {
            tap(tab.findViewById(rows[i]));
            String shown = texts(started().getWindow().getDecorView());
            for (String text : expected[i]) {
                assertTrue(shown, shown.contains(text));
            }
        }
    }
}
