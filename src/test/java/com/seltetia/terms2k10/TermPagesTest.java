/*
 * Checks the term pages: every row of the Categories and Classes lists opens its page in
 * Html_view, and that page ships as an asset; page screens load their URL and, once loading
 * finishes, inject a script naming the colour sheet saved in preferences; the visited page and its
 * history survive leaving and returning; a load error shows a toast; and back steps through
 * history before closing. ASSETS and assertAssetExists serve the other test classes too.
 */
package com.seltetia.terms2k10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class TermPagesTest {

    static final String ASSETS = "file:///android_asset/";
    /**
     * ROW_TERMS and ROWS are parallel: index i pairs a row with the page it opens, e.g. TableRow4
     * with en-cip.html.
     */
    static final String[] ROW_TERMS = {"exw", "fca", "cpt", "cip", "dat", "dap", "ddp", "fas", "fob", "cfr", "cif"};
    static final int[] ROWS = {R.id.TableRow1, R.id.TableRow2, R.id.TableRow3, R.id.TableRow4, R.id.TableRow5,
            R.id.TableRow6, R.id.TableRow7, R.id.TableRow8, R.id.TableRow9, R.id.TableRow10, R.id.TableRow11};

    /** Fails unless the page behind a file:///android_asset/ url is packaged with the app. */
    static void assertAssetExists(String url) throws Exception {
        assertTrue(url, url.startsWith(ASSETS));
        // The prefix is cut so the path is relative to the assets, e.g. en-fob.html; open throws
        // on a missing file, and the stream is closed at once because only existence matters.
        RuntimeEnvironment.getApplication().getAssets().open(url.substring(ASSETS.length())).close();
    }

    private static void assertRowsOpenTermPages(Class<? extends Activity> screen) throws Exception {
        Activity list = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < ROWS.length; i++) {
            list.findViewById(ROWS[i]).performClick();
            // Each read removes the intent, so every row is checked against its own click.
            Intent page = shadowOf(list).getNextStartedActivity();
            assertEquals(Html_view.class.getName(), page.getComponent().getClassName());
            String url = page.getStringExtra("url");
            assertEquals(ASSETS + "en-" + ROW_TERMS[i] + ".html", url);
            assertAssetExists(url);
        }
    }

    @Test
    public void categoryRowsOpenTheirTermPages() throws Exception {
        assertRowsOpenTermPages(Categories.class);
    }

    @Test
    public void classRowsOpenTheirTermPages() throws Exception {
        assertRowsOpenTermPages(Classes.class);
    }

    private static ShadowWebView page(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.WebView01));
    }

    /** Lets the page finish loading, as WebView would, and returns the script that runs next. */
    private static String finishLoading(Activity screen) {
        ShadowWebView web = page(screen);
        String url = web.getLastLoadedUrl();
        // The loaded URL is handed back as the finished page, so what the client loads in reply,
        // the injected script, becomes the result.
        web.getWebViewClient().onPageFinished((WebView) screen.findViewById(R.id.WebView01), url);
        return web.getLastLoadedUrl();
    }

    @Test
    public void termPageLoadsItsUrlAndAddsTheStoredColourSheet() {
        // commit writes at once, so green is stored before the screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("colorListPref", "green").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html_view.class)
                .putExtra("url", ASSETS + "en-fob.html");
        Activity screen = Robolectric.buildActivity(Html_view.class, intent).setup().get();
        assertEquals(ASSETS + "en-fob.html", page(screen).getLastLoadedUrl());
        String script = finishLoading(screen);
        assertTrue(script, script.startsWith("javascript:"));
        assertTrue(script, script.contains("cssNode.href = 'green.css'"));
    }

    @Test
    public void introductionLoadsItsPageWithTheDefaultOrangeSheet() throws Exception {
        Activity screen = Robolectric.buildActivity(Introduction.class).setup().get();
        String url = page(screen).getLastLoadedUrl();
        assertEquals(ASSETS + "en-intro.html", url);
        assertAssetExists(url);
        assertAssetExists(ASSETS + "orange.css");
        assertTrue(finishLoading(screen).contains("cssNode.href = 'orange.css'"));
    }

    /** A link is followed on the page, then the screen is left (e.g. for Preferences) and shown again. */
    private static void assertReturnKeepsTheVisitedPage(ActivityController<? extends Activity> controller) {
        Activity screen = controller.setup().get();
        String first = page(screen).getLastLoadedUrl();
        // Two history entries stand for following a link from the first page to the CFR page.
        page(screen).pushEntryToHistory(first);
        page(screen).pushEntryToHistory(ASSETS + "en-cfr.html");
        // The colour changes while the screen is away, so the returned screen must use blue once
        // the page finishes again.
        PreferenceManager.getDefaultSharedPreferences(screen).edit().putString("colorListPref", "blue").commit();
        // The same Activity goes through the full cycle without being recreated, so its WebView
        // must still show the linked page with history behind it.
        controller.pause().stop().restart().start().resume();
        WebView web = (WebView) screen.findViewById(R.id.WebView01);
        assertEquals(ASSETS + "en-cfr.html", web.getUrl());
        assertTrue(web.canGoBack());
        web.goBack();
        assertEquals(first, web.getUrl());
        assertTrue(finishLoading(screen).contains("cssNode.href = 'blue.css'"));
    }

    @Test
    public void returningToAPageKeepsTheVisitedPageAndItsHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html_view.class)
                .putExtra("url", ASSETS + "en-fob.html");
        assertReturnKeepsTheVisitedPage(Robolectric.buildActivity(Html_view.class, intent));
        assertReturnKeepsTheVisitedPage(Robolectric.buildActivity(Introduction.class));
    }

    @Test
    public void loadErrorShowsTheToast() {
        Activity screen = Robolectric.buildActivity(Introduction.class).setup().get();
        // Any error code and URL serve; the page_not_found toast is expected for a failed load.
        page(screen).getWebViewClient().onReceivedError(
                (WebView) screen.findViewById(R.id.WebView01), -2, "net::ERR", "file:///missing.html");
        assertEquals(screen.getString(R.string.page_not_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backStepsThroughThePageHistoryThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Html_view.class)
                .putExtra("url", ASSETS + "en-cif.html");
        Activity screen = Robolectric.buildActivity(Html_view.class, intent).setup().get();
        // setCanGoBack picks the branch: with history, back calls goBack once and the screen
        // stays; without it, back finishes the screen.
        page(screen).setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, page(screen).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        page(screen).setCanGoBack(false);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
