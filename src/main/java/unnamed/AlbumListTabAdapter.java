/*
 * Supplies one square thumbnail view per ImageInfo held by an AlbumListTabFragment, reading the
 * fragment's image list, image size, marker offsets and selected paths through its static
 * accessors on every call and keeping no copy. getView reuses an AsyncMarkImageView when one is
 * handed back and otherwise builds and styles a new one, then binds the path and shows the marker
 * when that path is among the selected paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.util.image.ImageInfo;
import com.syteria.widget.AsyncMarkImageView;
import com.tencent.component.media.image.processor.SpecifiedSizeCropByPivotProcessor;
import com.tencent.mobileqq.utils.ViewUtils;

import mqq.app.MobileQQ;

public class AlbumListTabAdapter extends BaseAdapter {
    final AlbumListTabFragment fragment;
    private Context context;

    public AlbumListTabAdapter(AlbumListTabFragment fragment, Context context) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count is taken from the fragment's live list each time, so adding or removing images
        // needs only a notifyDataSetChanged, with nothing here to resync.
        return AlbumListTabFragment.getImageInfos(this.fragment).size();
    }

    /**
     * Expects an index from 0 to getCount()-1, and casts the element to ImageInfo.
     */
    public ImageInfo getImageInfo(int paramInt) {
        return (ImageInfo) AlbumListTabFragment.getImageInfos(this.fragment).get(paramInt);
    }


    @Override
    public Object getItem(int paramInt) {
        return getImageInfo(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AsyncMarkImageView localAsyncMarkImageView = null;
        // Only an AsyncMarkImageView is reused; any other recycled view is discarded and a fresh
        // one is built.
        if ((convertView != null) && ((convertView instanceof AsyncMarkImageView))) {
            localAsyncMarkImageView = (AsyncMarkImageView) convertView;
        } else {
            localAsyncMarkImageView = new AsyncMarkImageView(context);
            // New views are fixed at 75 dp square and center-cropped, and the processor and clip
            // size use the fragment's width and height read at creation, so a reused view keeps
            // the size it was built with.
            localAsyncMarkImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewUtils.dpToPx(75.0F), ViewUtils.dpToPx(75.0F)));
            localAsyncMarkImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            localAsyncMarkImageView.setAdjustViewBounds(false);
            localAsyncMarkImageView.setDefaultImage(2130842969);
            localAsyncMarkImageView.setAsyncImageProcessor(new SpecifiedSizeCropByPivotProcessor(AlbumListTabFragment.getImageWidth(fragment),AlbumListTabFragment.getImageHeight(fragment)));
            localAsyncMarkImageView.setAsyncClipSize(AlbumListTabFragment.getImageWidth(fragment),AlbumListTabFragment.getImageHeight(fragment));
            localAsyncMarkImageView.setMarker(2130839161, 3);
            // The X offset is negated before use, while Y is passed as is.
            localAsyncMarkImageView.setMarkerPaddingOffset(-AlbumListTabFragment.getMarkerOffsetX(fragment), AlbumListTabFragment.getMarkerOffsetY(fragment));
            localAsyncMarkImageView.setForgroundMaskColor(1728053247);
        }
        ImageInfo localImageInfo = getImageInfo(position);
        // A null ImageInfo or an empty path leaves the view untouched, so a reused view keeps
        // whatever image, tag and marker it had.
        if ((localImageInfo != null) && (!TextUtils.isEmpty(localImageInfo.mPath))) {

            localAsyncMarkImageView.setAsyncImage(localImageInfo.mPath);
            localAsyncMarkImageView.setTag(localImageInfo.mPath);
            // With no selected-path collection, marker visibility is left as it was from the
            // view's last use.
            if(AlbumListTabFragment.getSelectedPaths(fragment) != null) {
                if (AlbumListTabFragment.getSelectedPaths(fragment).contains(localImageInfo.mPath)) {
                    localAsyncMarkImageView.setMarkerVisible(true);
                } else {
                    localAsyncMarkImageView.setMarkerVisible(false);

                }
            }
        }
        return localAsyncMarkImageView;
    }
}
