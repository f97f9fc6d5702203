package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.tencent.widget.AbsListView;

/**
 * Services that the album tab fragments reach through their host field, such as getContainerActivity for a
 * context.
 */
public interface AlbumFragmentHost {
    long getTimestamp();

    // The host's timeline helper (QzoneFriendVideoActivity answers its TimelineReporter).
    Object getAdapter();

    void dispatchActivityResult(int i, int i2, Intent intent);

    void onListScroll(AbsListView absListView, int i, int i2, int i3);

    Activity getContainerActivity();

    default Activity getActivity() {
        return getContainerActivity();
    }

    void refresh();

    boolean checkNetworkConnect();

    void onDataChanged();

    void showNoNetworkTips();
}
