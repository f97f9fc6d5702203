package com.syteria.feed.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.album.protocol.AbsCompatRequest;
import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.result.QZoneResult;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.util.Singleton;

import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.single_feed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.FriendFeeds;
import unnamed.NetResponse;
import unnamed.AlbumRequestCallback;

/**
 * Keeps the requests the feed screens send through the business looper (instead of handing them to
 * the server's replacement) and answers them the way the server does.
 */
public class FeedRequests {
    private final List<QZoneTask> sent = new ArrayList<QZoneTask>();
    private final Field instanceField;
    private final Object engine;
    private final Object previous;

    public FeedRequests() throws Exception {
        Field engineField = QZoneBusinessLooper.class.getDeclaredField("sInstance");
        engineField.setAccessible(true);
        engine = engineField.get(null);
        instanceField = Singleton.class.getDeclaredField("instance");
        instanceField.setAccessible(true);
        previous = instanceField.get(engine);
        instanceField.set(engine, new QZoneBusinessLooper() {
            @Override
            public void runTask(QZoneTask task) {
                synchronized (sent) {
                    sent.add(task);
                }
            }
        });
    }

    public void restore() throws Exception {
        instanceField.set(engine, previous);
    }

    /** The requests of the type sent so far, oldest first. */
    public List<QZoneTask> sent(Class<?> type) {
        List<QZoneTask> found = new ArrayList<QZoneTask>();
        synchronized (sent) {
            for (QZoneTask task : sent) {
                if (type.isInstance(task.mRequest)) {
                    found.add(task);
                }
            }
        }
        return found;
    }

    public void clear() {
        synchronized (sent) {
            sent.clear();
        }
    }

    /** The last request with the command; the screens send their first load from a worker thread. */
    public QZoneTask take(String cmd) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            synchronized (sent) {
                for (int j = sent.size() - 1; j >= 0; j--) {
                    if (cmd.equals(sent.get(j).mRequest.getCmdString())) {
                        return sent.remove(j);
                    }
                }
            }
            Thread.sleep(20);
            com.syteria.common.WorkerLoopers.idle(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread"));
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no request " + cmd + " was sent");
    }

    /** Answers the request with one feed per key (each a JCE-encoded comm cell, as the server sends them). */
    public static void answer(QZoneTask task, String... keys) {
        answer(task, false, keys);
    }

    /** The same, with more pages following when hasMore. */
    public static void answer(QZoneTask task, boolean hasMore, String... keys) {
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        for (String key : keys) {
            rsp.all_feeds_data.add(FriendFeeds.feed(key, 311));
        }
        rsp.hasmore = hasMore ? 1 : 0;
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers an album request as succeeded with the data, through the callback it was sent with. */
    public static void answerAlbum(QZoneTask task, Object data) {
        QZoneResult answer = new QZoneResult(0);
        answer.setSucceed(true);
        answer.setData(data);
        ((AlbumRequestCallback) task.getParameter("callback")).onResponse((AbsCompatRequest) task.mRequest, NetResponse.wrap(answer), 0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
