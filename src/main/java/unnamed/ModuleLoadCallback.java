package unnamed;

/**
 * Told whether the DLNA module jar ended up loaded.
 */
public interface ModuleLoadCallback {
    void onLoadResult(boolean loaded);
}
