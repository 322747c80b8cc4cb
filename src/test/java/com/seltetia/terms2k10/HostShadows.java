/*
 * ActivityGroup and TabActivity reach the same getParent override through subclassing, and the
 * empty TabHost and TabSpec shadows replace Robolectric's defaults without overriding anything, so
 * the framework's own methods run for them.
 */
package com.seltetia.terms2k10;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host set-up for Robolectric, listed in robolectric.properties. Robolectric's own shadows of the
 * tab classes only record calls; these let the framework's TabActivity, ActivityGroup, TabHost and
 * TabSpec run, so each tab's activity starts with the TabActivity as its parent, as on a phone.
 */
public class HostShadows {

    /** getParent() answers the parent a test set, else the real one that the framework attached. */
    @Implements(Activity.class)
    public static class ActivityShadow extends ShadowActivity {
        @Implementation
        protected Activity getParent() {
            // super.getParent() returns only a parent set through the shadow; when it is null, the
            // field mParent that the framework fills when it attaches a child activity is read by
            // reflection, so tab activities see their TabActivity.
            Activity set = super.getParent();
            return set != null ? set : (Activity) ReflectionHelpers.getField(realActivity, "mParent");
        }
    }

    /**
     * Extends ActivityShadow so the getParent override also applies here and, through
     * TabActivityShadow, to TabActivity.
     */
    @Implements(ActivityGroup.class)
    public static class ActivityGroupShadow extends ActivityShadow {
    }

    @Implements(TabActivity.class)
    public static class TabActivityShadow extends ActivityGroupShadow {
    }

    @Implements(TabHost.class)
    public static class TabHostShadow extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class TabSpecShadow {
    }

    /** The host has no SDK sandbox: no intent is one of its activities. */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
    public static class SdkSandboxShadow {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so every intent is started as an ordinary activity.
            return false;
        }
    }
}
