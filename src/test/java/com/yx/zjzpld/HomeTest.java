/*
 * Robolectric tests of the home screen. Its two buttons start the size list and the settings
 * screens. The privacy dialog appears on a first start, opens both agreements, closes on agree and
 * does not appear on the next start.
 */
package com.yx.zjzpld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.yx.zjzpld.activity.ArticleBrowserActivity;
import com.yx.zjzpld.activity.MainActivity;
import com.yx.zjzpld.activity.PhotoSizeActivity;
import com.yx.zjzpld.activity.SettingActivity;
import com.yx.zjzpld.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen and the privacy dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeButtonsOpenSizeListAndSettings() {
        // Confirms that Robolectric runs the app's own Application class, so App.onCreate has run
        // before the screen is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        main.findViewById(R.id.btn_making).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // start caused by the click just before it.
        assertEquals(PhotoSizeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.btn_setting).performClick();
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyDialogShowsOnFirstStartOnly() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric records each dialog shown. In a fresh test, building MainActivity is
        // expected to show PrivacyDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_user_agreement).performClick();
        Intent browser = shadowOf(first).getNextStartedActivity();
        assertEquals(ArticleBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(PrivacyDialog.USER_AGREEMENT, browser.getStringExtra("url"));
        dialog.findViewById(R.id.tv_privacy_agreement).performClick();
        assertEquals(PrivacyDialog.PRIVACY_AGREEMENT, shadowOf(first).getNextStartedActivity().getStringExtra("url"));
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());

        // reset clears the recorded dialogs, so a null latest dialog afterwards means the second
        // MainActivity showed none once the first one's dialog had been agreed to.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
