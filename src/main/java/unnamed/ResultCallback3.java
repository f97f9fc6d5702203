package unnamed;

/**
 * Receives the mood list's header entries (MoodListLoader).
 */
public interface ResultCallback3 {
    void onMoodListReady(MoodEntryConfig config);
}
