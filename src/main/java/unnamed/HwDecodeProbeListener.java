/*
 * Receives hardware decode state callbacks and passes each state on through probe3.a.b. It then
 * logs the state as a probe event tagged with the hardware source and type.
 */
package unnamed;

import com.tencent.oskplayer.contrib.decprobe.DecoderProbe$3;

public class HwDecodeProbeListener implements HwDecodeCallback {
    final DecoderProbe$3 probe3;

    public HwDecodeProbeListener(DecoderProbe$3 probe3) {
        this.probe3 = probe3;
    }

    @Override
    public void onDecode(int state) {
        // The event only feeds the log line below and is not passed anywhere else.
        ProbeEvent event = new ProbeEvent();
        this.probe3.a.b(state);
        event.source = ProbeEvent.SOURCE_HW;
        event.type = ProbeEvent.TYPE_HW;
        event.value = state;
        DecoderProbeLogger.getInstance().info("DecoderProbe", "ProbeDecEvent type:" + event.type + ",source:" + event.source + ",value=" + event.value);
    }
}
