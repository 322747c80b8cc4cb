package com.google.ads;

/**
 * Stand-in for the ad service's view class, which is not part of this build. It shows no ads;
 * the screens only hold a field of this type and release it in onDestroy.
 */
public class AdView {
    /**
     * Empty here; the library's destroys the ad.
     */
    public void destroy() {
    }
}
