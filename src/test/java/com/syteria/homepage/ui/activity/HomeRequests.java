package com.syteria.homepage.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syteria.common.business.QZoneBusinessLooper;
import com.syteria.common.business.task.QZoneTask;
import com.syteria.util.Singleton;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Keeps the requests the home screens send through the business looper and answers them as the server does. */
class HomeRequests {
    private final List<QZoneTask> sent = new ArrayList<QZoneTask>();
    private final Field instanceField;
    private final Object engine;
    private final Object previous;

    HomeRequests() throws Exception {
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

    void restore() throws Exception {
        instanceField.set(engine, previous);
    }

    /** The last request with the command; the pages send their first load from a worker thread. */
    QZoneTask take(String cmd) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(cooperation.qzone.thread.QzoneHandlerThreadFactory.getHandlerThreadLooper("RealTime_HandlerThread")).idle();
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (sent) {
                for (int j = sent.size() - 1; j >= 0; j--) {
                    if (cmd.equals(sent.get(j).mRequest.getCmdString())) {
                        return sent.remove(j);
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no request " + cmd + " was sent");
    }

    /** Answers a feed request with one feed per key (JCE-encoded comm cells), more pages following when hasMore. */
    static void answer(QZoneTask task, boolean hasMore, String... keys) {
        NS_MOBILE_FEEDS.mobile_feeds_rsp rsp = new NS_MOBILE_FEEDS.mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<NS_MOBILE_FEEDS.single_feed>();
        for (String key : keys) {
            NS_MOBILE_FEEDS.cell_comm comm = new NS_MOBILE_FEEDS.cell_comm();
            comm.feedskey = key;
            comm.appid = 311;
            NS_MOBILE_FEEDS.single_feed item = new NS_MOBILE_FEEDS.single_feed();
            item.singlefeed = new HashMap<Integer, byte[]>();
            item.singlefeed.put(0, comm.toByteArray());
            rsp.all_feeds_data.add(item);
        }
        rsp.hasmore = hasMore ? 1 : 0;
        task.mRequest.rsp = rsp;
        task.complete(0, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
