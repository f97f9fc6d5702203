/*
 * Contract for registering a session together with a weakly held callback reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public interface CallbackRegistrar {
    void register(SessionEntry session, WeakReference callbackRef);
}
