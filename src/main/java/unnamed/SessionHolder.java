/*
 * Bundles a named session with its open time and a listener that clears both on close.
 */
package unnamed;

final class SessionHolder {

    String name;
    QzoneDbCacheManager session;
    long openedAt;
    OnDBClosedListener closeListener = new SessionCloseListener(this);

    public SessionHolder(String name) {
        this.name = name;
    }
}
