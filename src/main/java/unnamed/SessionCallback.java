/*
 * Callback that receives a SessionEntry; AdMsfSessionManager holds these through weak references.
 */
package unnamed;

public interface SessionCallback {
    void onSessionReady(SessionEntry session);
}
