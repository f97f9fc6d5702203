package unnamed;

/**
 * Receives the mood list's header entries (MoodListLoader).
 */
public interface MoodListReadyCallback {
    void onMoodListReady(MoodEntryConfig config);
}
