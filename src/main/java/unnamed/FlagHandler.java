/*
 * Callback that LocalNotifier.applyFlag hands a non-empty name and flag to, returning its result.
 */
package unnamed;

public interface FlagHandler {
   boolean applyFlag(String name, boolean flag);
}
