/*
 * Callback that receives progress updates tagged with an int update type.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(int updateType);
}
