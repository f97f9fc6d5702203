/*
 * Single-method callback through which a ProbeResult is handed to a listener.
 */
package unnamed;

public interface ProbeCallback {
    void onProbeResult(ProbeResult result);
}
