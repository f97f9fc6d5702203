/*
 * Public mutable fields describing one probe outcome, delivered through
 * ProbeCallback.onProbeResult.
 */
package unnamed;

public class ProbeResult {
    public int resultCode;
    public float ratio;
    public long initTime;
    public long decodeTime;
    public long firstFrameTime;
    public long endTime;
    public long elapsedMs;
    public long bytesRead;
    public long frameCount;
    public String detail;
}
