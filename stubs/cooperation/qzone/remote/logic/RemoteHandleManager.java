// Stand-in for the host app (cooperation.qzone.remote.logic.RemoteHandleManager): sends commands to the host's other process; every command goes to one send point.
package cooperation.qzone.remote.logic;

import java.util.concurrent.atomic.AtomicInteger;

import cooperation.qzone.remote.SendMsg;

public class RemoteHandleManager {

    public class Sender {

        public void downloadVideo(String url) {
            SendMsg msg = new SendMsg(requestIds.incrementAndGet(), "cmd.downloadVideo", false);
            msg.extraData.putString("param.videoUrl", url);
            send(msg);
        }
    }

    private static final RemoteHandleManager INSTANCE = new RemoteHandleManager();

    private final AtomicInteger requestIds = new AtomicInteger();
    private final Sender sender = new Sender();

    public static RemoteHandleManager getInstance() {
        return INSTANCE;
    }

    public Sender getSender() {
        return sender;
    }

    /**
     * The one point where commands leave for the host's other process. That process is not here,
     * so nothing is sent; later work connects this.
     */
    public void send(SendMsg msg) {
    }
}
