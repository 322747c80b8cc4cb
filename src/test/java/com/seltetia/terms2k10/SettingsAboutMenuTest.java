/*
 * Covers the colour setting, the about screen and the options menu. A colour picked in Preferences
 * must change the theme of screens built later and the sheet injected into pages; about's buttons
 * must start Internet with their URLs, whose progress bar hides at full load; the error report
 * offers a mail chooser or a toast; and the sea tab's menu shares and opens Preferences and About.
 */
package com.seltetia.terms2k10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.ListPreference;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SettingsAboutMenuTest {

    /**
     * Reads from the application's shadow, so starts made by any activity are seen; each call
     * removes the intent it returns, giving them in the order they happened.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int themeColour(Activity screen) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, value.data is the final colour integer, comparable with getColor.
        screen.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void blueChosenInSettingsRestylesScreensAndPages() throws Exception {
        Activity before = Robolectric.buildActivity(Categories.class).setup().get();
        assertEquals(before.getColor(R.color.orange), themeColour(before));

        ActivityController<Preferences> settings = Robolectric.buildActivity(Preferences.class).setup();
        ListPreference colour = (ListPreference) settings.get().findPreference("colorListPref");
        assertEquals("orange", colour.getValue());
        colour.setValue("blue");
        // The field is read only after pause, so Preferences must have taken the new value by
        // then.
        settings.pause();
        assertEquals("blue", settings.get().colorPref);

        // A fresh activity is built, since the theme is checked on a screen created after the
        // change.
        Activity after = Robolectric.buildActivity(Categories.class).setup().get();
        assertEquals(after.getColor(R.color.blue), themeColour(after));
        Intent intent = new Intent(after, Html_view.class).putExtra("url", TermPagesTest.ASSETS + "en-dap.html");
        Activity page = Robolectric.buildActivity(Html_view.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(R.id.WebView01);
        // ShadowWebView runs no page callbacks, so onPageFinished is called by hand; the script it
        // loads in reply becomes the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, TermPagesTest.ASSETS + "en-dap.html");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("cssNode.href = 'blue.css'"));
        // The script only names the sheet, so each colour's file must ship among the assets.
        TermPagesTest.assertAssetExists(TermPagesTest.ASSETS + "blue.css");
        TermPagesTest.assertAssetExists(TermPagesTest.ASSETS + "green.css");
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheBookPages() {
        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("ver. 1.0", ((TextView) about.findViewById(R.id.about_ver)).getText().toString());

        String[] urls = {"http://www.iccbooks.ru/incoterms-2010", "http://www.incoterms.zed.ua/ru/buy2010",
                "http://www.iccbooks.com/Product/ProductInfo.aspx?id=653"};
        int[] buttons = {R.id.appButton1, R.id.appButton2, R.id.appButton3};
        Intent book = null;
        for (int i = 0; i < buttons.length; i++) {
            about.findViewById(buttons[i]).performClick();
            book = nextStarted();
            assertEquals(Internet.class.getName(), book.getComponent().getClassName());
            assertEquals(urls[i], book.getStringExtra("url"));
        }

        // book holds the third button's intent, so the loaded URL must be urls[2].
        Activity internet = Robolectric.buildActivity(Internet.class, book).setup().get();
        WebView web = (WebView) internet.findViewById(R.id.WebView01);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(urls[2], shadow.getLastLoadedUrl());
        View progress = internet.findViewById(R.id.progressBar1);
        // Only 40 and 100 are checked: below full load the bar shows, at 100 it is gone.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void errorReportMailsTheDeviceDetailsOrSaysNoAppWasFound() {
        Activity about = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        about.findViewById(R.id.error_report_button).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        String subject = mail.getStringExtra(Intent.EXTRA_SUBJECT);
        // The subject is passed as the failure message, so a mismatch prints what was sent.
        assertTrue(subject, subject.contains(about.getString(R.string.app_name)) && subject.contains("ver.1.0"));

        // Now a start that no installed activity can resolve throws instead of being recorded,
        // which takes the click down its not-found path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        about.findViewById(R.id.error_report_button).performClick();
        assertEquals(about.getString(R.string.not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuSharesOpensSettingsAndAbout() {
        TabHostActivity host = Robolectric.buildActivity(TabHostActivity.class).setup().get();
        // Index 3 is the sea tab, whose Tab_sea activity owns the options menu.
        host.getTabHost().setCurrentTab(3);
        Activity sea = host.getLocalActivityManager().getCurrentActivity();
        Menu menu = new RoboMenu(sea);
        sea.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());

        assertTrue(sea.onOptionsItemSelected(menu.findItem(R.id.menu_share)));
        // Sharing goes through a chooser, so the share intent itself is its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(sea.getString(R.string.about_text), share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(sea.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));

        sea.onOptionsItemSelected(menu.findItem(R.id.menu_pref));
        assertEquals(Preferences.class.getName(), nextStarted().getComponent().getClassName());
        sea.onOptionsItemSelected(menu.findItem(R.id.menu_about));
        assertEquals(AboutAppActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
