/*
 * Compile-time build constants: an interface package name, the release build type, debugging
 * switched off, and version name 1.0 with code 1.
 */
package unnamed;

public final class AopConfig
{
  public static final String AOP_PACKAGE = "com.syteria.aopinterface";
  public static final String BUILD_TYPE = "release";
  public static final String EMPTY = "";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION = 1;
}
