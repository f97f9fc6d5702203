/*
 * Declares a string-keyed store of boolean states, with checks for a key, removal of a key, and
 * instance teardown.
 */
package unnamed;

public interface StateStore {
    void destroyInstance();

    boolean getState(String key);

    boolean isContainKey(String key);

    void removeKey(String key);

    void saveState(String key, boolean state);
}
