package com.soldatro.shufa42;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean(null);
}
