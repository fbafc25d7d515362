package app.base.module.common.config;

/** The common module's build constants (a release build). */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
