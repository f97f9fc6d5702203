/*
 * Contract for anything that supplies a SessionEntry on request.
 */
package unnamed;

public interface EntryProvider {
    SessionEntry getEntry();
}
