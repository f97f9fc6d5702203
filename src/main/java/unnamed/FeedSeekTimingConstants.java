/*
 * Two int constants with the same value, shared by the interface's implementers.
 */
package unnamed;

public interface FeedSeekTimingConstants {
  int SEEK_RETRY_MS = 1365;
  int SEEK_DELAY_MS = 1365;
}
