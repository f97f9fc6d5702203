/*
 * Callback given a count of started events, total bytes read and the content length.
 */
package unnamed;

public interface SampleListener {
    void onSample(int eventsStarted,long totalRead,long contentLength);
}
