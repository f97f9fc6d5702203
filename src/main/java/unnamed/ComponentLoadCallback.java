package unnamed;

/**
 * Told when a canvas page component has loaded what it shows.
 */
public interface ComponentLoadCallback {
    void onComponentLoaded();
}
