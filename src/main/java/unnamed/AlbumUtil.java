package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.preview.PictureViewerFactory;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;

import mqq.app.MobileQQ;

/**
 * Opens a user's album, mood and blog lists from the home pages (source names the page that asks),
 * and a feed's pictures.
 */
public class AlbumUtil {

    public AlbumUtil() {
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    /**
     * Shows the feed's pictures (the forwarded feed's for a forward) in the picture viewer from
     * the first one; isLocal previews a feed not yet sent. The viewer opens full screen, so rect,
     * where the picture sits in the list, is not used.
     */
    public static void showPreview(Context context, BusinessFeedData feed, Rect rect, boolean isLocal) {
        if (!(context instanceof Activity) || feed == null) {
            return;
        }
        CellPictureInfo pictures = feed.getPictureInfo();
        if (pictures == null && feed.getOriginalInfoSafe() != null) {
            pictures = feed.getOriginalInfoSafe().getPictureInfo();
        }
        PictureViewerFactory.openPictureViewerFlagged((Activity) context, pictures, 0, -1, isLocal);
    }

    /**
     * The album list of hostUin.
     */
    public static void openAlbum(Activity activity, long hostUin, String source) {
        Intent intent = new Intent().setClassName(activity, "com.syteria.album.ui.activity.QZonePersonalAlbumListTab");
        intent.putExtra("key_album_owner_uin", hostUin);
        activity.startActivity(intent);
    }

    /**
     * The photo groups of the user's recent photos, from the page source names ("refer").
     */
    public static void openPhotoList(Activity activity, long hostUin, String source) {
        Intent intent = new Intent().setClassName(activity, "com.syteria.album.ui.activity.QzoneHistoryPhotoGroupActivity");
        intent.putExtra("refer", source);
        activity.startActivity(intent);
    }

    /**
     * The album list of hostUin, from the page source names.
     */
    public static void openAlbumList(Activity activity, long hostUin, String name, String source) {
        openAlbum(activity, hostUin, source);
    }

    /**
     * The video list of the user and the friends, from the page source names ("refer").
     */
    public static void openVideoList(Activity activity, long hostUin, String name, String source) {
        Intent intent = new Intent().setClassName(activity, "com.syteria.album.business.albumlist.activity.QzoneFriendVideoActivity");
        intent.putExtra("key_album_owner_uin", hostUin);
        intent.putExtra("refer", source);
        activity.startActivity(intent);
    }

    /**
     * The mood list of hostUin, titled with the host's name.
     */
    public static void openMood(Activity activity, long hostUin, String name, String source) {
        Intent intent = new Intent().setClassName(activity, "com.syteria.homepage.ui.activity.QzoneMoodListActivity");
        intent.putExtra("key_uin", hostUin);
        intent.putExtra("key_nickname", name);
        activity.startActivity(intent);
    }

    /**
     * The blog list of hostUin: the plug-in has no page of its own for it, so the blog list link
     * goes to whoever handles it, with the host's uin and name.
     */
    public static void openBlog(Activity activity, long hostUin, String name, String source) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqzone://arouse/bloglist"));
        intent.putExtra("qqid", hostUin);
        intent.putExtra("nickname", name);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
