/*
 * Holds one global, mutable on/off flag that starts as false.
 */
package unnamed;

public class CoverSwitches {
    public static boolean enabled = false;
}
