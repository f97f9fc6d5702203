// Stand-in for the QZone server behind the host's request channel (and behind the upload service): the server is not
// here, so this small replacement keeps in memory, for the process, what the plug-in's own requests send (moods, likes,
// comments, albums, photos) and answers the content commands from that alone. A command it does not know gets no
// answer (answer returns null), as before.
package server;

import android.app.ActivityThread;
import android.app.Application;

import com.syteria.common.account.LoginData;
import com.syteria.common.protocol.request.QZoneRequest;
import com.syteria.homepage.business.model.BusinessUserInfoData;

import NS_MOBILE_FEEDS.cell_comm;
import NS_MOBILE_FEEDS.cell_comment;
import NS_MOBILE_FEEDS.cell_id;
import NS_MOBILE_FEEDS.cell_like;
import NS_MOBILE_FEEDS.cell_pic;
import NS_MOBILE_FEEDS.cell_summary;
import NS_MOBILE_FEEDS.cell_userinfo;
import NS_MOBILE_FEEDS.mobile_applist_req;
import NS_MOBILE_FEEDS.mobile_applist_rsp;
import NS_MOBILE_FEEDS.mobile_detail_rsp;
import NS_MOBILE_FEEDS.mobile_event_tags_req;
import NS_MOBILE_FEEDS.mobile_event_tags_rsp;
import NS_MOBILE_FEEDS.mobile_feeds_rsp;
import NS_MOBILE_FEEDS.s_commment;
import NS_MOBILE_FEEDS.s_event_tag;
import NS_MOBILE_FEEDS.s_pic_host;
import NS_MOBILE_FEEDS.s_picdata;
import NS_MOBILE_FEEDS.s_picurl;
import NS_MOBILE_FEEDS.s_reply;
import NS_MOBILE_FEEDS.s_user;
import NS_MOBILE_FEEDS.single_feed;
import NS_MOBILE_PHOTO.Album;
import NS_MOBILE_PHOTO.create_album_rsp;
import NS_MOBILE_PHOTO.edit_album_req;
import NS_MOBILE_PHOTO.get_album_req;
import NS_MOBILE_PHOTO.get_album_rsp;
import NS_MOBILE_PHOTO.get_photo_list_2_req;
import NS_MOBILE_PHOTO.get_photo_list_2_rsp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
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

    /** The commands on one feed that the request names. */
    private static final Set<String> FEED_COMMANDS = new HashSet<String>(Arrays.asList("getFeedDetail", "getMoreComments", "like",
            "addComment", "addReply", "delComment", "delReply", "hideSingleFeed"));

    private static QzoneServer instance;
    private static Application owner;

    private final List<Feed> feeds = new ArrayList<Feed>();
    private final List<AlbumRecord> albums = new ArrayList<AlbumRecord>();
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
        final List<String> tags = new ArrayList<String>();
        final List<String> photoUrls = new ArrayList<String>();
        final Set<Long> hiddenFor = new HashSet<Long>();
        final Set<Long> likers = new LinkedHashSet<Long>();
        final List<Comment> comments = new ArrayList<Comment>();
    }

    static final class AlbumRecord {
        String id;
        long uin;
        String name;
        String desc;
        int priv;
        int type;
        final List<PhotoRecord> photos = new ArrayList<PhotoRecord>();
    }

    static final class PhotoRecord {
        String lloc;
        long uin;
        String url;
    }

    static final class Comment {
        String id;
        long uin;
        String nickname;
        String content;
        int date;
        final List<CommentReply> replies = new ArrayList<CommentReply>();
    }

    static final class CommentReply {
        String id;
        long uin;
        String nickname;
        long targetUin;
        String targetNickname;
        String content;
        int date;
    }

    /** The server of this process: what it keeps lasts as long as the running application. */
    public static synchronized QzoneServer getInstance() {
        // No activity thread, no application (as the platform's currentApplication answers); Robolectric's stand-in for
        // it throws instead between two tests, which killed the business looper running a late request.
        ActivityThread thread = ActivityThread.currentActivityThread();
        Application app = thread == null ? null : thread.getApplication();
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
            request.rsp = page(visibleFeeds(uin, 0L), uin, (String) param(request, "attach_info"));
            return ok();
        }
        if ("getMainPage".equals(cmd) && request.req instanceof Map) {
            Object host = param(request, "uin");
            List<Feed> list = visibleFeeds(uin, host instanceof Long ? (Long) host : uin);
            Object cursor = param(request, "cursor_time");
            if (cursor instanceof Long && (Long) cursor > 0L) {
                list = around(list, (Long) cursor, Integer.valueOf(2).equals(param(request, "direction")));
            }
            request.rsp = page(list, uin, (String) param(request, "attach_info"));
            return ok();
        }
        if ("getMainPage".equals(cmd)) {
            request.rsp = spaceInfo((Long) param(request, "hostUin"), uin);
            return ok();
        }
        if ("getPassiveFeeds".equals(cmd)) {
            request.rsp = page(passiveFeeds(uin), uin, (String) param(request, "attach_info"));
            return ok();
        }
        if ("getEventTagFeeds".equals(cmd)) {
            String title = (String) param(request, "event_tag");
            List<Feed> tagged = taggedFeeds(uin, title);
            mobile_feeds_rsp rsp = page(tagged, uin, (String) param(request, "attach_info"));
            rsp.event_tag = eventTagCover(tagged, title);
            request.rsp = rsp;
            return ok();
        }
        if ("Feeds.getEventTags".equals(cmd) && request.req instanceof mobile_event_tags_req) {
            request.rsp = eventTags(uin, ((mobile_event_tags_req) request.req).count);
            return ok();
        }
        if ("createAlbum".equals(cmd) || "editAlbum".equals(cmd)) {
            return saveAlbum(request, uin, "createAlbum".equals(cmd));
        }
        if ("queryAlbum".equals(cmd) && request.req instanceof get_album_req) {
            AlbumRecord album = findAlbum(((get_album_req) request.req).albumid);
            if (album == null) {
                return new Reply(ERROR_BAD_REQUEST, "no such album");
            }
            get_album_rsp rsp = new get_album_rsp();
            rsp.album = albumStruct(album);
            request.rsp = rsp;
            return ok();
        }
        if ("getApplist".equals(cmd) && request.req instanceof mobile_applist_req) {
            request.rsp = albumList(((mobile_applist_req) request.req).uin);
            return ok();
        }
        if ("getPhotoList2".equals(cmd) && request.req instanceof get_photo_list_2_req) {
            return photoList(request, (get_photo_list_2_req) request.req);
        }
        if ("forward".equals(cmd)) {
            return forward(request, uin);
        }
        Feed feed = findFeed(request);
        if (feed == null) {
            return FEED_COMMANDS.contains(cmd) ? new Reply(ERROR_BAD_REQUEST, "no such feed") : null;
        }
        if ("getFeedDetail".equals(cmd)) {
            mobile_detail_rsp rsp = new mobile_detail_rsp();
            rsp.detail_data = cells(feed, uin);
            request.rsp = rsp;
            return ok();
        }
        if ("getMoreComments".equals(cmd)) {
            Object start = param(request, "start");
            request.rsp = commentCell(feed, start instanceof Integer ? (Integer) start : 0);
            return ok();
        }
        if ("like".equals(cmd)) {
            Object liked = param(request, "isLiked");
            Object action = param(request, "action");
            if (Boolean.TRUE.equals(liked) || Integer.valueOf(1).equals(action)) {
                feed.likers.add(uin);
            } else {
                feed.likers.remove(uin);
            }
            return ok();
        }
        if ("addComment".equals(cmd) || "addReply".equals(cmd)) {
            return addComment(request, feed, uin);
        }
        if ("delComment".equals(cmd) || "delReply".equals(cmd)) {
            return delete(request, feed, uin);
        }
        if ("hideSingleFeed".equals(cmd)) {
            feed.hiddenFor.add(uin);
            return ok();
        }
        return null;
    }

    /** Creates an album (its name may not be empty), or saves the name, description and rights of one. */
    private Reply saveAlbum(QZoneRequest request, long uin, boolean create) {
        edit_album_req req = (edit_album_req) request.req;
        Album sent = req.album != null ? req.album : new Album();
        String name = create ? sent.name : req.name;
        if (name == null || name.trim().length() == 0) {
            return new Reply(ERROR_BAD_REQUEST, "empty album name");
        }
        AlbumRecord album;
        if (create) {
            album = new AlbumRecord();
            sequence++;
            // the photo list reads an album id as a number
            album.id = String.valueOf(sequence);
            album.uin = uin;
            album.type = sent.type;
            albums.add(album);
            create_album_rsp rsp = new create_album_rsp();
            rsp.albumid = album.id;
            request.rsp = rsp;
        } else {
            album = findAlbum(sent.albumid);
            if (album == null || album.uin != uin) {
                return new Reply(ERROR_BAD_REQUEST, "no such album");
            }
        }
        album.name = name;
        album.desc = create ? sent.desc : req.desc;
        album.priv = sent.priv;
        return ok();
    }

    /** The owner's albums, newest first, each with its photo count. */
    private mobile_applist_rsp albumList(long owner) {
        mobile_applist_rsp rsp = new mobile_applist_rsp();
        rsp.albums = new ArrayList<Album>();
        for (AlbumRecord album : albums) {
            if (album.uin == owner) {
                rsp.albums.add(0, albumStruct(album));
            }
        }
        return rsp;
    }

    /** num photos of the album from begin on, newest first. */
    private Reply photoList(QZoneRequest request, get_photo_list_2_req req) {
        AlbumRecord album = findAlbum(req.albumid);
        if (album == null) {
            return new Reply(ERROR_BAD_REQUEST, "no such album");
        }
        get_photo_list_2_rsp rsp = new get_photo_list_2_rsp();
        rsp.album = albumStruct(album);
        rsp.total = album.photos.size();
        rsp.photos = new ArrayList<s_picdata>();
        int end = req.num > 0 ? Math.min(album.photos.size(), req.begin + req.num) : album.photos.size();
        for (int i = Math.max(req.begin, 0); i < end; i++) {
            PhotoRecord photo = album.photos.get(album.photos.size() - 1 - i);
            s_picdata pic = new s_picdata();
            pic.albumid = album.id;
            pic.lloc = photo.lloc;
            pic.sloc = photo.lloc;
            pic.pic_host_nick = new s_pic_host();
            pic.pic_host_nick.uin = photo.uin;
            pic.photourl = photoUrl(photo.url);
            rsp.photos.add(pic);
        }
        request.rsp = rsp;
        return ok();
    }

    /**
     * A photo the upload service sends into one of the user's albums (the file at path); null when the album is not the
     * user's.
     */
    public synchronized String uploadPhoto(String albumId, String path) {
        long uin = LoginData.getInstance().getUin();
        AlbumRecord album = findAlbum(albumId);
        if (album == null || album.uin != uin || path == null) {
            return null;
        }
        PhotoRecord photo = new PhotoRecord();
        sequence++;
        photo.lloc = album.id + "_photo_" + sequence;
        photo.uin = uin;
        photo.url = fileUrl(path);
        album.photos.add(photo);
        return photo.url;
    }

    private AlbumRecord findAlbum(String albumId) {
        for (AlbumRecord album : albums) {
            if (album.id.equals(albumId)) {
                return album;
            }
        }
        return null;
    }

    private static Album albumStruct(AlbumRecord record) {
        Album album = new Album();
        album.albumid = record.id;
        album.uin = record.uin;
        album.name = record.name;
        album.desc = record.desc;
        album.priv = record.priv;
        album.type = record.type;
        album.total = record.photos.size();
        album.svrtime = System.currentTimeMillis() / 1000L;
        if (!record.photos.isEmpty()) {
            album.coverurl = record.photos.get(record.photos.size() - 1).url;
        }
        return album;
    }

    /** The feed the request names by its key, its cell id or its like keys. */
    private Feed findFeed(QZoneRequest request) {
        String[] keys = { "feedskey", "feedsid", "ugckey", "curlikekey", "orglikekey", "cellid" };
        for (String key : keys) {
            Object value = param(request, key);
            if (value == null) {
                continue;
            }
            for (Feed feed : feeds) {
                if (value.equals(feed.feedsKey) || value.equals(feed.cellId)) {
                    return feed;
                }
            }
        }
        return null;
    }

    /**
     * A comment on the feed; a reply when the request names a comment (addReply's commentId, or the comment's id after the
     * feed's ugckey and "_").
     */
    private Reply addComment(QZoneRequest request, Feed feed, long uin) {
        String content = (String) param(request, "content");
        if (content == null || content.trim().length() == 0) {
            return new Reply(ERROR_BAD_REQUEST, "empty comment");
        }
        String commentId = (String) param(request, "commentId");
        Object ugcKey = param(request, "ugckey");
        if (commentId == null && ugcKey instanceof String && ((String) ugcKey).startsWith(feed.feedsKey + "_")) {
            commentId = ((String) ugcKey).substring(feed.feedsKey.length() + 1);
        }
        int now = (int) (System.currentTimeMillis() / 1000L);
        sequence++;
        if (commentId == null) {
            Comment comment = new Comment();
            comment.id = "c" + sequence;
            comment.uin = uin;
            comment.nickname = LoginData.getInstance().getNickName(String.valueOf(uin));
            comment.content = content;
            comment.date = now;
            feed.comments.add(comment);
            return ok();
        }
        Comment comment = findComment(feed, commentId);
        if (comment == null) {
            return new Reply(ERROR_BAD_REQUEST, "no such comment");
        }
        CommentReply reply = new CommentReply();
        reply.id = "r" + sequence;
        reply.uin = uin;
        reply.nickname = LoginData.getInstance().getNickName(String.valueOf(uin));
        reply.targetUin = comment.uin;
        reply.targetNickname = comment.nickname;
        reply.content = content;
        reply.date = now;
        comment.replies.add(reply);
        return ok();
    }

    /** Deletes a comment, or one of its replies: the writer's own, or any on the user's own feed. */
    private Reply delete(QZoneRequest request, Feed feed, long uin) {
        Comment comment = findComment(feed, (String) param(request, "commentId"));
        if (comment == null) {
            return new Reply(ERROR_BAD_REQUEST, "no such comment");
        }
        String replyId = (String) param(request, "replyId");
        if (replyId == null) {
            if (comment.uin != uin && feed.uin != uin) {
                return new Reply(ERROR_BAD_REQUEST, "not allowed");
            }
            feed.comments.remove(comment);
            return ok();
        }
        for (CommentReply reply : comment.replies) {
            if (replyId.equals(reply.id)) {
                if (reply.uin != uin && feed.uin != uin) {
                    return new Reply(ERROR_BAD_REQUEST, "not allowed");
                }
                comment.replies.remove(reply);
                return ok();
            }
        }
        return new Reply(ERROR_BAD_REQUEST, "no such reply");
    }

    private static Comment findComment(Feed feed, String commentId) {
        for (Comment comment : feed.comments) {
            if (comment.id.equals(commentId)) {
                return comment;
            }
        }
        return null;
    }

    /** A forward puts the user's words in a feed of the user's own; the feed forwarded must be there. */
    private Reply forward(QZoneRequest request, long uin) {
        if (findFeed(request) == null) {
            return new Reply(ERROR_BAD_REQUEST, "no such feed");
        }
        Feed feed = newFeed(APPID_MOOD, uin);
        feed.content = (String) param(request, "content");
        feeds.add(feed);
        return ok();
    }

    /**
     * The host's space info as the home page reads it: its uin, the nickname its feeds carry, its moods and photos; another
     * user is the viewer's friend, as the friend feed counts them.
     */
    private BusinessUserInfoData spaceInfo(long host, long viewer) {
        BusinessUserInfoData info = new BusinessUserInfoData();
        info.uin = host;
        info.isFriend = host != viewer;
        info.relationShip = info.isFriend ? 1 : 0;
        List<Feed> moods = visibleFeeds(viewer, host);
        info.nickName = moods.isEmpty() ? null : moods.get(0).nickname;
        info.shuoshuoCount = moods.size();
        for (AlbumRecord album : albums) {
            info.photoCount += album.uin == host ? album.photos.size() : 0;
        }
        return info;
    }

    /** The user's own feeds that others liked or commented on, newest first. */
    private List<Feed> passiveFeeds(long uin) {
        List<Feed> list = new ArrayList<Feed>();
        for (Feed feed : visibleFeeds(uin, uin)) {
            boolean others = false;
            for (Long liker : feed.likers) {
                others |= liker != uin;
            }
            for (Comment comment : feed.comments) {
                others |= comment.uin != uin;
            }
            if (others) {
                list.add(feed);
            }
        }
        return list;
    }

    private Reply publishMood(QZoneRequest request, long uin) {
        String content = (String) param(request, "content");
        List images = (List) param(request, "images");
        if ((content == null || content.trim().length() == 0) && (images == null || images.isEmpty())) {
            return new Reply(ERROR_BAD_REQUEST, "empty mood");
        }
        Feed feed = newFeed(APPID_MOOD, uin);
        feed.content = content;
        Map media = (Map) param(request, "mediaInfo");
        if (media != null && media.get("event_tags") instanceof List) {
            feed.tags.addAll((List<String>) media.get("event_tags"));
        }
        if (images != null) {
            // kept as uploadPhoto keeps a photo
            for (Object image : images) {
                if (image != null) {
                    feed.photoUrls.add(fileUrl((String) image));
                }
            }
        }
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

    /** The feeds of the list newer than the time (seconds), or else those of that time and older. */
    private static List<Feed> around(List<Feed> list, long time, boolean newer) {
        List<Feed> found = new ArrayList<Feed>();
        for (Feed feed : list) {
            if (newer ? feed.time > time : feed.time <= time) {
                found.add(feed);
            }
        }
        return found;
    }

    /** The feeds viewer may see that carry the tag, newest first. */
    private List<Feed> taggedFeeds(long viewer, String tag) {
        List<Feed> list = new ArrayList<Feed>();
        for (Feed feed : visibleFeeds(viewer, 0L)) {
            if (feed.tags.contains(tag)) {
                list.add(feed);
            }
        }
        return list;
    }

    /**
     * The tag's cover, in the form of the tags answer's tags: its title, the author and time of its first mood (tagged
     * is newest first), and the first photo among its moods; none while no mood carries the tag.
     */
    private static s_event_tag eventTagCover(List<Feed> tagged, String title) {
        if (tagged.isEmpty()) {
            return null;
        }
        s_event_tag tag = new s_event_tag();
        tag.title = title;
        Feed first = tagged.get(tagged.size() - 1);
        tag.uin = first.uin;
        tag.time = first.time;
        for (int i = tagged.size() - 1; i >= 0 && tag.pic_url.length() == 0; i--) {
            if (!tagged.get(i).photoUrls.isEmpty()) {
                tag.pic_url = tagged.get(i).photoUrls.get(0);
            }
        }
        return tag;
    }

    /** Up to count of the tags that the feeds viewer may see carry, the most lately used first. */
    private mobile_event_tags_rsp eventTags(long viewer, int count) {
        mobile_event_tags_rsp rsp = new mobile_event_tags_rsp();
        rsp.tags = new ArrayList<s_event_tag>();
        Set<String> seen = new HashSet<String>();
        for (Feed feed : visibleFeeds(viewer, 0L)) {
            for (String title : feed.tags) {
                if (rsp.tags.size() < count && seen.add(title)) {
                    s_event_tag tag = new s_event_tag();
                    tag.id = title;
                    tag.title = title;
                    tag.show_txt = title;
                    rsp.tags.add(tag);
                }
            }
        }
        return rsp;
    }

    /** The page after attachInfo (the index the last page ended at; none for the first page). */
    private mobile_feeds_rsp page(List<Feed> list, long viewer, String attachInfo) {
        int from = 0;
        if (attachInfo != null && attachInfo.length() > 0) {
            from = Integer.parseInt(attachInfo);
        }
        int to = Math.min(list.size(), from + PAGE_SIZE);
        mobile_feeds_rsp rsp = new mobile_feeds_rsp();
        rsp.all_feeds_data = new ArrayList<single_feed>();
        for (int i = from; i < to; i++) {
            rsp.all_feeds_data.add(toSingleFeed(list.get(i), viewer));
        }
        rsp.attach_info = String.valueOf(to);
        rsp.hasmore = to < list.size() ? 1 : 0;
        return rsp;
    }

    /** A feed as the feed lists read it: its cells, each JCE-encoded under its key. */
    private single_feed toSingleFeed(Feed feed, long viewer) {
        single_feed item = new single_feed();
        item.feedskey = feed.feedsKey;
        item.feeds_update_time = feed.time;
        item.singlefeed = cells(feed, viewer);
        return item;
    }

    /** The feed's cells as viewer sees them (whether viewer liked it). */
    private Map<Integer, byte[]> cells(Feed feed, long viewer) {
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
        if (!feed.photoUrls.isEmpty()) {
            cell_pic pic = new cell_pic();
            pic.picdata = new ArrayList<s_picdata>();
            for (String url : feed.photoUrls) {
                s_picdata data = new s_picdata();
                data.photourl = photoUrl(url);
                pic.picdata.add(data);
            }
            cells.put(5, pic.toByteArray());
        }
        cells.put(10, commentCell(feed, 0).toByteArray());
        cell_like like = new cell_like();
        like.num = feed.likers.size();
        like.isliked = feed.likers.contains(viewer) ? 1 : 0;
        cells.put(11, like.toByteArray());
        return cells;
    }

    /** The feed's comment count and its comments from start on, each with its replies. */
    private static cell_comment commentCell(Feed feed, int start) {
        cell_comment cell = new cell_comment();
        cell.num = feed.comments.size();
        cell.iRealCount = feed.comments.size();
        cell.commments = new ArrayList<s_commment>();
        for (int i = Math.max(start, 0); i < feed.comments.size(); i++) {
            Comment comment = feed.comments.get(i);
            s_commment item = new s_commment();
            item.commentid = comment.id;
            item.content = comment.content;
            item.date = comment.date;
            item.user = user(comment.uin, comment.nickname);
            item.replynum = comment.replies.size();
            item.replys = new ArrayList<s_reply>();
            for (CommentReply reply : comment.replies) {
                s_reply r = new s_reply();
                r.replyid = reply.id;
                r.content = reply.content;
                r.date = reply.date;
                r.user = user(reply.uin, reply.nickname);
                r.target = user(reply.targetUin, reply.targetNickname);
                item.replys.add(r);
            }
            cell.commments.add(item);
        }
        return cell;
    }

    /** A photo's path as the server keeps it: a local path as a file url. */
    private static String fileUrl(String path) {
        return path.startsWith("/") ? "file://" + path : path;
    }

    /** A picture's urls as the feed and photo structs carry them: the one url, as size 0. */
    private static HashMap<Integer, s_picurl> photoUrl(String url) {
        s_picurl picUrl = new s_picurl();
        picUrl.url = url;
        HashMap<Integer, s_picurl> urls = new HashMap<Integer, s_picurl>();
        urls.put(0, picUrl);
        return urls;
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
