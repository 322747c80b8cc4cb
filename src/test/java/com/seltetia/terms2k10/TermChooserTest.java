/*
 * Drives the transport tabs' yes/no questionnaire through its buttons and checks the table it
 * grows: answers are written into earlier rows, the final row names a term and opens its page, and
 * Clear resets it. explore walks every path recursively; the notice test follows the start dialog
 * until its skip box is ticked.
 */
package com.seltetia.terms2k10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TermChooserTest {

    /**
     * JUnit builds a new instance per test, so each test gets a fresh host, and
     * noticeShowsUntilTickedAndConfirmed checks the dialog this host showed.
     */
    private final TabHostActivity host = Robolectric.buildActivity(TabHostActivity.class).setup().get();

    private Activity tab(int index) {
        host.getTabHost().setCurrentTab(index);
        return host.getLocalActivityManager().getCurrentActivity();
    }

    private static TableLayout table(Activity tab) {
        return (TableLayout) tab.findViewById(R.id.the_table);
    }

    private static TableRow lastRow(Activity tab) {
        // The newest row is last; once a path ends, its second cell holds the term.
        return (TableRow) table(tab).getChildAt(table(tab).getChildCount() - 1);
    }

    private static boolean shown(Activity tab, int id) {
        return tab.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void answer(Activity tab, boolean... answers) {
        for (boolean yes : answers) {
            tab.findViewById(yes ? R.id.answer_yes : R.id.answer_no).performClick();
        }
    }

    @Test
    public void fourTabsRunTheirQuestionnaireUnderTheirTag() {
        int[] tags = {R.string.avia_transport, R.string.auto_transport, R.string.rail_transport, R.string.see_transport};
        Class<?>[] screens = {Tab_all.class, Tab_all.class, Tab_all.class, Tab_sea.class};
        assertEquals(4, host.getTabHost().getTabWidget().getTabCount());
        for (int i = 0; i < 4; i++) {
            Activity tab = tab(i);
            assertEquals(screens[i], tab.getClass());
            assertEquals(host.getString(tags[i]), ((TextView) tab.findViewById(R.id.transport_id)).getText().toString());
        }
    }

    @Test
    public void answersMarkTheRowAboveAndTheEndRowOpensTheTermPage() {
        Activity tab = tab(0);
        answer(tab, true, true, false);
        // After yes, yes, no the test expects the views with ids 301 and 303 to hold the first and
        // third answers, each in its own colour.
        TextView first = (TextView) tab.findViewById(301);
        TextView third = (TextView) tab.findViewById(303);
        assertEquals(tab.getString(R.string.yes_answer), first.getText().toString());
        assertEquals(0xff008000, first.getCurrentTextColor());
        assertEquals(tab.getString(R.string.no_answer), third.getText().toString());
        assertEquals(0xffff0000, third.getCurrentTextColor());
        // Three answers do not end the first tab's path: the last row still asks, and the buttons
        // stay.
        assertEquals(tab.getString(R.string.you_arrange_cargo_insurance),
                ((TextView) lastRow(tab).getChildAt(1)).getText().toString());
        assertTrue(shown(tab, R.id.answer_yes));

        // A fourth yes ends at CIP: answer buttons hide, Clear appears and the last row opens
        // en-cip.html.
        answer(tab, true);
        assertEquals("CIP", ((TextView) lastRow(tab).getChildAt(1)).getText().toString());
        assertFalse(shown(tab, R.id.answer_yes));
        assertFalse(shown(tab, R.id.answer_no));
        assertTrue(shown(tab, R.id.clear_table));
        lastRow(tab).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Html_view.class.getName(), page.getComponent().getClassName());
        assertEquals("file:///android_asset/en-cip.html", page.getStringExtra("url"));

        tab.findViewById(R.id.clear_table).performClick();
        assertEquals(1, table(tab).getChildCount());
        assertTrue(shown(tab, R.id.answer_yes));
        assertFalse(shown(tab, R.id.clear_table));
    }

    /** Follows every yes/no path from the first question and collects the terms at the ends. */
    private void explore(Activity tab, boolean[] path, Set<String> terms) throws Exception {
        // Every path is replayed from a cleared table, since answers cannot be taken back one by
        // one; a visible Clear marks a finished path.
        tab.findViewById(R.id.clear_table).performClick();
        answer(tab, path);
        if (shown(tab, R.id.clear_table)) {
            String term = ((TextView) lastRow(tab).getChildAt(1)).getText().toString();
            lastRow(tab).performClick();
            String url = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("url");
            // The page name is the lower-cased term, e.g. CIP gives en-cip.html.
            assertEquals(TermPagesTest.ASSETS + "en-" + term.toLowerCase() + ".html", url);
            TermPagesTest.assertAssetExists(url);
            terms.add(term);
            return;
        }
        // A path of six answers with no term fails, naming the path, instead of recursing without
        // end.
        assertTrue(Arrays.toString(path), path.length < 6);
        // The path grows by one: from {true} the calls try {true, true}, then {true, false}.
        boolean[] next = Arrays.copyOf(path, path.length + 1);
        next[path.length] = true;
        explore(tab, next, terms);
        next[path.length] = false;
        explore(tab, next, terms);
    }

    @Test
    public void everyPathEndsInATermPageOfItsTransport() throws Exception {
        Set<String> any = new TreeSet<>(), sea = new TreeSet<>();
        // Tab 1 runs Tab_all, like tabs 0 and 2; tab 3 runs Tab_sea.
        explore(tab(1), new boolean[0], any);
        explore(tab(3), new boolean[0], sea);
        assertEquals(new TreeSet<>(Arrays.asList("EXW", "FCA", "CPT", "CIP", "DAT", "DAP", "DDP")), any);
        Set<String> all = new HashSet<>(any);
        // The sea tab must reach the same seven terms plus four more, and nothing else.
        all.addAll(Arrays.asList("FAS", "FOB", "CFR", "CIF"));
        assertEquals(all, sea);
    }

    private static AlertDialog notice() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void confirm() {
        notice().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the click posted, so its effect is in place before the next host is
        // built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noticeShowsUntilTickedAndConfirmed() {
        assertNotNull(notice());
        assertTrue(notice().isShowing());
        confirm();

        // Clearing the record means a null later shows that no dialog was created.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(TabHostActivity.class).setup();
        assertTrue(notice().isShowing());
        ((CheckBox) notice().findViewById(R.id.skip)).setChecked(true);
        confirm();

        ShadowAlertDialog.reset();
        Robolectric.buildActivity(TabHostActivity.class).setup();
        assertNull(notice());
    }
}
