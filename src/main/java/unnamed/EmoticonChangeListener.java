package unnamed;

/**
 * Told when RapidEmoticonManager's recommended emoticons change.
 */
public interface EmoticonChangeListener {
    void onEmoticonChanged();
}
