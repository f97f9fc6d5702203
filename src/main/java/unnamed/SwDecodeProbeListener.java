/*
 * Receives software decode state callbacks and passes each state on through probe3.b.b. It then
 * logs the state as a probe event whose source tag is sw. The event object is used only for that
 * log line.
 */
package unnamed;

import com.tencent.oskplayer.contrib.decprobe.DecoderProbe$3;

public class SwDecodeProbeListener implements SwDecodeCallback {
    final DecoderProbe$3 probe3;

    public SwDecodeProbeListener(DecoderProbe$3 probe3) {
        this.probe3 = probe3;
    }

    @Override
    public void onDecode(int state) {
        ProbeEvent event = new ProbeEvent();
        this.probe3.b.b(state);
        event.source = ProbeEvent.SOURCE_SW;
        event.type = ProbeEvent.TYPE_HW;
        event.value = state;
        DecoderProbeLogger.getInstance().info("DecoderProbe", "ProbeDecEvent type:" + event.type + ",source:" + event.source + ",value=" + event.value);
    }

}
