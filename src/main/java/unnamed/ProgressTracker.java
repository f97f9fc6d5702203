/*
 * Reports progress as a pair of longs, plus a label, a timeout and a count.
 */
package unnamed;

public interface ProgressTracker {
    int getCount();

    void setLabel(String str);

    void setProgress(long j, long j2);

    void setTimeout(long j);
}
