/*
 * Holds one process-wide environment and preference store in static fields set by init;
 * getInstance throws RuntimeException until init has run.
 */
package unnamed;

import java.io.File;

public abstract class FeedGlobalEnv3 {
    static FeedGlobalEnv3 instance;
    static FeedPreferences store;

    public static void init(FeedGlobalEnv3 env, FeedPreferences cls) {
        instance = env;
        store = cls;
    }

    public static FeedGlobalEnv3 getInstance() {
        if (instance != null) return instance;
        else throw new RuntimeException("FeedGlobalEnv does not init");
    }

    /**
     * An instance method that returns the static store, so every instance sees the store from the
     * latest init call.
     */
    public FeedPreferences getStore() {
        return store;
    }

    public abstract String getAccountId();

    public abstract void setFlag(String bizId,boolean b);

    public abstract boolean deleteFile(File file);

    public abstract boolean renameFile(File file, File file2);
}
