/*
 * Checks the home screen's tabs in Robolectric. After launch the format fragment is the one
 * showing, and each tab click changes which single fragment is visible. The sticker tab instead
 * starts the video selection screen with kind 3.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SelVideoActivity;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PlayFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the class of the one visible fragment, or null when none is visible. A second
     * visible fragment fails the assertion because shown is already set, so each tab check also
     * proves the other fragments are hidden.
     */
    private static Class<? extends Fragment> shown(HomeActivity activity) {
        Class<? extends Fragment> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsFragment() {
        HomeActivity home = AppRun.launch();
        assertEquals(FormatFragment.class, shown(home));

        // The tabs are visited play, my, then format again, so the last step proves that a
        // fragment hidden earlier can be shown again.
        home.mDataBinding.tvHomePlay.performClick();
        assertEquals(PlayFragment.class, shown(home));
        home.mDataBinding.tvHomeMy.performClick();
        assertEquals(MyFragment.class, shown(home));
        home.mDataBinding.tvHomeFormat.performClick();
        assertEquals(FormatFragment.class, shown(home));
        assertTrue(home.mDataBinding.getRoot().isShown());
        assertFalse(home.isFinishing());

        home.mDataBinding.tvHomeSticker.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelVideoActivity.class.getName(), next.getComponent().getClassName());
        // kind is a static field, read after the tap, that the sticker tab must leave at 3.
        assertEquals(3, SelVideoActivity.kind);
    }
}
