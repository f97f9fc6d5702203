package unnamed;

/**
 * Hide timings in milliseconds. The delay and the retry are separate constants that currently hold
 * the same value.
 */
public interface FeedHideTimingConstants {
  int HIDE_DELAY_MS = 1911;
  int HIDE_RETRY_MS = 1911;
}
