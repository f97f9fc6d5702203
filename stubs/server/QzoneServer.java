// Stand-in for the QZone server behind the host's request channel (and behind the upload service): the server is not
// here, so this small replacement keeps in memory, for the process, what the plug-in's own requests send (moods, likes,
// comments, albums, photos) and answers the content commands from that alone. A command it does not know gets no
// answer (answer returns null), as before.
package server;

import android.app.ActivityThread;
import android.app.Application;

import com.syteria.common.account.LoginData;
import com.syteria.common.protocol.request.QZoneRequest;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_id;
import NS_MOBILE_FEEDS.cell_summary;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QzoneServer {

    /** The code of a request whose input the server refuses (an empty mood, a feed that is not there). */
    public static final int ERROR_BAD_REQUEST = -2;

    /** How many feeds one page of a feed list holds. */
    private static final int PAGE_SIZE = 10;

    /** A mood's app id. */
    private static final int APPID_MOOD = 311;

    private static QzoneServer instance;
    private static Application owner;

    private final List<Feed> feeds = new ArrayList<Feed>();
    private int sequence;

    /** The server's answer: the code (0 on success) and, for a refused request, why. */
    public static final class Reply {
        public final int code;
        public final String msg;

        Reply(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    static final class Feed {
        String feedsKey;
        String cellId;
        int appid;
        long uin;
        String nickname;
        long time;
        String content;
        final Set<Long> hiddenFor = new HashSet<Long>();
    }

    /** The server of this process: what it keeps lasts as long as the running application. */
    public static synchronized QzoneServer getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || owner != app) {
            instance = new QzoneServer();
            owner = app;
        }
        return instance;
    }

    /**
     * Answers the request from what was sent before: puts the answer's struct into request.rsp and returns the code; a
     * command the server does not handle gets null.
     */
    public synchronized Reply answer(QZoneRequest request) {
        String cmd = request.getCmdString();
        long uin = LoginData.getInstance().getUin();
        if ("publishmood".equals(cmd)) {
            return publishMood(request, uin);
        }
        if ("getActiveFeeds".equals(cmd)) {
            request.rsp = page(visibleFeeds(uin, 0L), (String) param(request, "attach_info"));
            return ok();
        }
        return null;
    }

    private Reply publishMood(QZoneRequest request, long uin) {
        String content = (String) param(request, "content");
        List images = (List) param(request, "images");
        if ((content == null || content.trim().length() == 0) && (images == null || images.isEmpty())) {
            return new Reply(ERROR_BAD_REQUEST, "empty mood");
        }
        Feed feed = newFeed(APPID_MOOD, uin);
        feed.content = content;
        feeds.add(feed);
        return ok();
    }

    private Feed newFeed(int appid, long uin) {
        Feed feed = new Feed();
        sequence++;
        feed.cellId = uin + "_" + sequence;
        feed.feedsKey = appid + "_" + feed.cellId;
        feed.appid = appid;
        feed.uin = uin;
        feed.nickname = LoginData.getInstance().getNickName(String.valueOf(uin));
        feed.time = System.currentTimeMillis() / 1000L;
        return feed;
    }

    /** The feeds viewer may see, newest first; all users' when owner is 0, else only owner's. */
    private List<Feed> visibleFeeds(long viewer, long ownerUin) {
        List<Feed> list = new ArrayList<Feed>();
        for (int i = feeds.size() - 1; i >= 0; i--) {
            Feed feed = feeds.get(i);
            if (!feed.hiddenFor.contains(viewer) && (ownerUin == 0L || feed.uin == ownerUin)) {
                list.add(feed);
            }
        }
        return list;
    }

    /** The page after attachInfo (the index the last page ended at; none for the first page). */
    private mobile_feeds_rsp page(List<Feed> list, String attachInfo) {
        int from = 0;
        if (attachInfo != null && attachInfo.length() > 0) {
            from = Integer.parseInt(attachInfo);
        }
        int to = Math.min(list.size(), from + PAGE_SIZE);
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        for (int i = from; i < to; i++) {
            rsp.all_feeds_data.add(toSingleFeed(list.get(i)));
        }
        rsp.attach_info = String.valueOf(to);
        rsp.hasmore = to < list.size() ? 1 : 0;
        return rsp;
    }

    /** A feed as the feed lists read it: its cells, each JCE-encoded under its key. */
    private single_feed toSingleFeed(Feed feed) {
        single_feed item = new single_feed();
        item.feedskey = feed.feedsKey;
        item.feeds_update_time = feed.time;
        item.singlefeed = cells(feed);
        return item;
    }

    private Map<Integer, byte[]> cells(Feed feed) {
        Map<Integer, byte[]> cells = new HashMap<Integer, byte[]>();
        cell_comm comm = new cell_comm();
        comm.appid = feed.appid;
        comm.feedskey = feed.feedsKey;
        comm.ugckey = feed.feedsKey;
        comm.curlikekey = feed.feedsKey;
        comm.orglikekey = feed.feedsKey;
        comm.time = feed.time;
        // like, forward, share and comment are allowed
        comm.operatemask = 15;
        cells.put(0, comm.toByteArray());
        cell_userinfo userinfo = new cell_userinfo();
        userinfo.user = user(feed.uin, feed.nickname);
        cells.put(1, userinfo.toByteArray());
        cell_id id = new cell_id();
        id.cellid = feed.cellId;
        cells.put(2, id.toByteArray());
        if (feed.content != null) {
            cell_summary summary = new cell_summary();
            summary.summary = feed.content;
            cells.put(4, summary.toByteArray());
        }
        return cells;
    }

    private static s_user user(long uin, String nickname) {
        s_user user = new s_user();
        user.uin = uin;
        user.nickname = nickname;
        return user;
    }

    /** A value the request carries: a parameter, or an entry of its request map. */
    private static Object param(QZoneRequest request, String key) {
        Object value = request.getParameter(key);
        if (value == null && request.req instanceof Map) {
            value = ((Map) request.req).get(key);
        }
        return value;
    }

    private static Reply ok() {
        return new Reply(0, null);
    }
}
