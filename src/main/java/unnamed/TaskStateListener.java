/*
 * Receives a task's result when it starts, progresses, completes or fails.
 */
package unnamed;

public interface TaskStateListener {
    void onStart(TaskResult result);
    void onProgress(TaskResult result);
    void onComplete(TaskResult result);
    void onError(TaskResult result);
}
