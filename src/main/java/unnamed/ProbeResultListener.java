/*
 * Wraps another ProbeCallback. For each result it logs the probe name and code, records them in
 * the probe manager, and forwards the result to the next listener when one is set. It clears the
 * probing flag last, so the next listener still runs while probing is true.
 */
package unnamed;

class ProbeResultListener implements ProbeCallback {
    final ProbeManager probe;
    final String probeName;
    final ProbeCallback nextListener;
    ProbeResultListener(ProbeManager probe, String probeName, ProbeCallback nextListener){
        this.probe = probe;
        this.probeName = probeName;
        this.nextListener = nextListener;
    }
    @Override
    public void onProbeResult(ProbeResult r) {
        DecoderProbeLogger.getInstance().info("DecoderProbe","probe "+probeName+", resultCode="+r.resultCode);
        this.probe.recordResult(probeName,r.resultCode);
        if(this.nextListener!=null){
            this.nextListener.onProbeResult(r);
        }
        this.probe.setProbing(false);
    }
}
