/*
 * Robolectric tests of the settings, about and tutorial screens, the in-app browser and the
 * customer service dialog. Settings and about show the version name and open agreement pages in
 * ArticleBrowserActivity through "url" and "title" extras. The title bar's back control finishes
 * settings and tutorial. The browser test feeds a page title through the web view's chrome client
 * to see which title wins.
 */
package com.yx.zjzpld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.jskj.advertising.weight.JiSuWebView;
import com.yx.zjzpld.activity.AboutActivity;
import com.yx.zjzpld.activity.ArticleBrowserActivity;
import com.yx.zjzpld.activity.SettingActivity;
import com.yx.zjzpld.activity.TutorialActivity;
import com.yx.zjzpld.view.CustomerServiceDialog;
import com.yx.zjzpld.view.PrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * Settings, about, tutorial, the in-app browser and the customer service dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks a view and returns the intent that the click started, or null when it started
     * nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsShowVersionAndOpenEachEntry() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("设置", text(settings, R.id.action_title));
        // The expected text is the label followed by the build's version name, so this assertion
        // must change whenever that version changes.
        assertEquals("当前版本：1.0.2", text(settings, R.id.tv_version_name));

        Intent user = click(settings, R.id.ll_user_xieyi);
        assertEquals(ArticleBrowserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(PrivacyDialog.USER_AGREEMENT, user.getStringExtra("url"));
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(PrivacyDialog.PRIVACY_AGREEMENT, click(settings, R.id.ll_yinsi_xieyi).getStringExtra("url"));
        assertEquals(AboutActivity.class.getName(), click(settings, R.id.ll_about).getComponent().getClassName());
        // The update check is clicked but nothing is asserted, so this line only requires that the
        // click does not throw.
        settings.findViewById(R.id.check_update).performClick();

        settings.findViewById(R.id.fl_left_back).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void customerServiceShowsOneDialogForTwoTaps() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.customer_service).performClick();
        settings.findViewById(R.id.customer_service).performClick();
        // The screen keeps a single CustomerServiceDialog. Two taps show it once, and after OK
        // dismisses it, another tap shows that same instance again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        CustomerServiceDialog dialog = (CustomerServiceDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_ok).performClick();
        settings.findViewById(R.id.customer_service).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsVersionAndOpensAgreement() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("当前版本：1.0.2", text(about, R.id.tv_version_name));
        Intent agreement = click(about, R.id.tv_yonghu);
        assertEquals(PrivacyDialog.USER_AGREEMENT, agreement.getStringExtra("url"));
        // The about screen sends the user agreement URL with a combined title of its own.
        assertEquals("服务协议与隐私政策", agreement.getStringExtra("title"));
    }

    @Test
    public void tutorialShowsHelpAndGoesBack() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertEquals("使用教程", text(tutorial, R.id.action_title));
        tutorial.findViewById(R.id.fl_left_back).performClick();
        assertTrue(tutorial.isFinishing());
    }

    /**
     * Opens the browser on the privacy page with the given title and checks that the URL reached
     * the WebView inside JiSuWebView. It then reports a page title through the chrome client, as a
     * loaded page would.
     */
    private static ArticleBrowserActivity browse(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleBrowserActivity.class)
                .putExtra("url", PrivacyDialog.PRIVACY_AGREEMENT).putExtra("title", title);
        ArticleBrowserActivity browser = Robolectric.buildActivity(ArticleBrowserActivity.class, intent).setup().get();
        WebView web = (WebView) ((JiSuWebView) browser.findViewById(R.id.jiSuWebView)).getView();
        ShadowWebView shadow = shadowOf(web);
        assertEquals(PrivacyDialog.PRIVACY_AGREEMENT, shadow.getLastLoadedUrl());
        shadow.getWebChromeClient().onReceivedTitle(web, "页面标题");
        return browser;
    }

    @Test
    public void browserTitleIsTheCallersElseThePages() {
        assertEquals("隐私协议", text(browse("隐私协议"), R.id.action_title));
        // A title from the caller takes priority over the page title. With a null title, the
        // page's own title fills the title bar.
        assertEquals("页面标题", text(browse(null), R.id.action_title));
    }
}
