/*
 * Checks that the launcher's four menu buttons each start the intended screen. launcher() resolves
 * the activity through the package manager instead of naming it, and AppStart reuses it, so both
 * follow the manifest.
 */
package com.seltetia.terms2k10;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The activity that the manifest names as the launcher, as a phone's home screen finds it. */
    static Class<? extends Activity> launcher() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0);
        // Zero or several launcher entries fail here, before any class is loaded.
        assertEquals(1, found.size());
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    @Test
    public void launcherButtonsOpenTheirScreens() throws Exception {
        Activity menu = Robolectric.buildActivity(launcher()).setup().get();
        int[] buttons = {R.id.button3, R.id.button1, R.id.button2, R.id.button4};
        Class<?>[] screens = {Introduction.class, Categories.class, Classes.class, TabHostActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own click; the id order matches MainActivity's wiring, in which
            // button3 comes first.
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
