/*
 * Build-time constants: a release build with debugging off, version code 1 named 1.0 and an empty
 * flavor.
 */
package unnamed;

public final class AppBuildConfig {
    public static final String APP_PACKAGE = "com.syteria.feedinterface";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
