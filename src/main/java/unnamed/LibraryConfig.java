/*
 * Fixed build constants for the wrapper library: a release build with debugging off, its package
 * name, version name and code, and an empty suffix string.
 */
package unnamed;

public final class LibraryConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean IS_DEBUG = false;
    public static final String PACKAGE_NAME = "com.syteria.lib.wrapper";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String EMPTY_SUFFIX = "";
}
