/*
 * Callback receiving two integer values for each progress update.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(int i, int i2);
}
