/*
 * Starts video info requests and fans results out to registered handlers. dispatch wraps each
 * request in a RequestListener bound to this manager and the request option, then starts a
 * VodInfoRequester. notifyObservers sends a result to every live handler and picks onMessage or
 * onStatus by status code. Handlers are held through weak references, so a handler with no other
 * strong reference can be collected and is then skipped or pruned. toVideoResult converts a
 * VideoInfo2 into a Message2.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VodInfoManager implements Dispatcher {

    private static final String LOG_TAG = "MediaPlayerMgr";
    private static final String FILE_TAG = "VodInfoProcess.java";

    /**
     * Guarded by synchronizing on the list itself; the add, remove and notify methods all lock it.
     */
    private final List<WeakReference<VodResultHandler>> observers = new ArrayList<WeakReference<VodResultHandler>>();


    @Override
    public synchronized void dispatch(int opt, Envelope envelope) {
        // Each call creates a new listener and requester; the method is synchronized on the
        // manager, so dispatch calls on one manager run one after another.
        final RequestListener listener = new RequestListener(this, opt);
        VodInfoRequester requester = new VodInfoRequester(opt, envelope, listener);
        requester.startRequest();
    }

    /**
     * add handler to list.
     * @param  h the handler that is notified of request results.
     * */
    @Override
    public void addHandler(VodResultHandler h) {
        // Null is ignored. The scan both drops cleared references and checks identity, so adding
        // the same handler twice keeps one entry.
        if (h != null) {
            boolean flag = false;
            synchronized (observers) {
                Iterator<WeakReference<VodResultHandler>> iter = observers.iterator();
                while (iter.hasNext()) {
                    WeakReference<VodResultHandler> p = iter.next();
                    VodResultHandler handler = p.get();
                    if (handler == null) {
                        iter.remove();
                    } else if (handler == h) {
                        flag = true;
                    }
                }
                if (!flag) {
                    observers.add(new WeakReference<VodResultHandler>(h));
                }
            }
        }
    }

    /**
     * Remove the given handler, null handles will be removed as well.
     * */
    @Override
    public void removeHandler(VodResultHandler h) {
        // Removes every entry that matches by identity and prunes cleared references in the same
        // pass; a null argument is ignored, so it prunes nothing.
        if (h != null) {
            synchronized (observers) {
                Iterator<WeakReference<VodResultHandler>> iter = observers.iterator();
                while (iter.hasNext()) {
                    WeakReference<VodResultHandler> p = iter.next();
                    VodResultHandler handler = p.get();
                    if (handler == null || handler == h) {
                        iter.remove();
                        continue;
                    }
                }
            }
        }
    }

    /**
     * @param vi result entity of the request()
     * @return message built from the video info
     */
    private Message2 toVideoResult(VideoInfo2 vi) {

        Message2 message = new Message2();

        // errorCode becomes the message mode and statusCode its version.
        int mode = vi.getErrorCode();
        message.setMode(mode);

        int version = vi.getStatusCode();
        message.setVersion(version);
        long timestamp = vi.getTimestamp();
        message.setTimestamp(timestamp);

        // The cast drops the fraction: a speed of 1.5 gives 1, and 0.75 gives 0.
        int retryCount = (int)vi.getPlaybackSpeed();
        message.setRetryCount(retryCount);

        message.setPriority(vi.getMode());
        message.setEnabled(vi.isLoaded());

        String name = vi.getTitle();
        message.setName(name);
        message.setTags(vi.getUrlList());
        message.setAliases(vi.getSegmentNames());

        int mode2 = vi.getMode();
        message.setPriority(mode2);

        message.setLevel(vi.getLoadState());

        Param param;
        List<FormatItem> list = vi.getFormats();
        if (list != null) {
            // Each format becomes a Param of its name and URL, added in list order; a format with
            // selected == 1 is also passed to setHeader.
            for (int i = 0; i < list.size(); i++) {
                param = new Param();
                param.setName(list.get(i).getFormatName());
                param.setValue(list.get(i).getFormatUrl());
                if (1 == list.get(i).getSelected())
                    message.setHeader(param);
                message.addItem(param);
            }
        }
        return message;
    }

    /**
     * A nonzero status code goes to onMessage along with the code; zero goes to onStatus, which
     * does not receive it. Handlers run on the calling thread while the observers lock is held.
     * Cleared references are skipped here and left for addHandler or removeHandler to prune.
     */
    final void notifyObservers(int mode, int statusCode, Message2 msg, String tag) {

        if (statusCode != 0) {
            synchronized (observers) {
                if (observers.size() > 0) {
                    Iterator<WeakReference<VodResultHandler>> iter = observers.iterator();

                    while (iter.hasNext()) {
                        WeakReference<VodResultHandler> p = iter.next();
                        VodResultHandler handler = p.get();
                        if (handler != null) {
                            handler.onMessage(mode, statusCode, msg, tag);
                        }
                    }
                }
            }

        } else {
            synchronized (observers) {
                if (observers.size() > 0) {
                    Iterator<WeakReference<VodResultHandler>> iter = observers.iterator();

                    while (iter.hasNext()) {
                        WeakReference<VodResultHandler> p = iter.next();
                        VodResultHandler handler = p.get();
                        if (handler != null) {
                            handler.onStatus(mode, msg, tag);
                        }
                    }
                }
            }
        }
    }
}
