package unnamed;

import com.syteria.common.requestengine.request.Request;
import com.syteria.common.requestengine.request.WnsRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the WNS requests the screens send through the request engine (instead of the stand-in
 * answering them as not sent): those of one command, or all of them for a null command.
 */
public class WnsRequests {
    private final List<WnsRequest> sent = Collections.synchronizedList(new ArrayList<WnsRequest>());
    private final Field engine;
    private final Object previous;

    public WnsRequests(final String cmd) throws Exception {
        engine = RequestManager.class.getDeclaredField("instance");
        engine.setAccessible(true);
        previous = engine.get(null);
        engine.set(null, new RequestManager() {
            @Override
            public void sendRequest(Request request) {
                if (request instanceof WnsRequest && (cmd == null || cmd.equals(((WnsRequest) request).cmd))) {
                    sent.add((WnsRequest) request);
                }
            }
        });
    }

    /** The requests kept so far, oldest first. */
    public List<WnsRequest> sent() {
        return sent;
    }

    public void restore() throws Exception {
        engine.set(null, previous);
    }
}
