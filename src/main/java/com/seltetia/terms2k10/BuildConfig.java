package com.seltetia.terms2k10;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
