/*
 * Forwards list scroll events to a base tab fragment and ties image loading and animated WebP
 * playback to the scroll state.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.app.ImageEnvImpl;
import com.tencent.widget.AbsListView;

public class AlbumScrollListener implements AbsListView.OnScrollListener {
    final AlbumBaseTabFragment fragment;

    public AlbumScrollListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        this.fragment.onListScroll(absListView, i, i2, i3);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
        // State 0 resumes loading and re-enables animation. State 1 only disables animation. State
        // 2 also pauses loading and cancels pending loads. Any other value changes nothing here.
        switch (i) {
            case 0:
                this.fragment.resumeLoading();
                ImageEnvImpl.setShouldPlayAnimWebp(true);
                break;
            case 1:
                ImageEnvImpl.setShouldPlayAnimWebp(false);
                break;
            case 2:
                this.fragment.pauseLoading();
                this.fragment.cancelLoading();
                ImageEnvImpl.setShouldPlayAnimWebp(false);
                break;
        }
        // The state is forwarded after the local handling, for every value.
        this.fragment.onListScrollState(absListView, i);
    }
}
