/*
 * Receives the result of a finished task through onTaskResponse.
 */
package unnamed;

public interface TaskResponseCallback {
    void onTaskResponse(TaskResult result);
}
