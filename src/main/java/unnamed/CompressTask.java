/*
 * Queued work that the manager starts at the head and cancels on clear.
 */
package unnamed;

public interface CompressTask {
    void start();

    void cancel();
}
