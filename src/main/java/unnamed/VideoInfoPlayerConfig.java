/*
 * Groups player settings: an enabled switch, buffer size, timeout, retry limit and maximum
 * bitrate. Values are stored as given without checks; VideoInfo2 holds one instance, which stays
 * null unless set.
 */
package unnamed;

public class VideoInfoPlayerConfig {

    private boolean enabled;
    private int bufferSize;
    private int timeout;
    private int retryLimit;
    private int maxBitrate;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }
}
