/*
 * Grid adapter over the host fragment's imageInfos list that draws each entry as a 75dp square
 * AsyncMarkImageView clipped to the host's clip size. Each cell's tag is set to its image path.
 * The cell's marker shows when that path is in the host's selectedSet. AlbumSelectItemListener
 * reads the same tag to toggle selection and then asks this adapter to redraw.
 */
package unnamed;

import com.syteria.album.business.albumlist.fragment.AlbumListTabFragment;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.util.image.ImageInfo;
import com.syteria.widget.AsyncMarkImageView;
import com.syteria.util.ViewUtils;

class AlbumImageAdapter extends BaseAdapter {
    final AlbumListTabFragment host;

    private Context context;

    @Override
    public Object getItem(int i) {
        return getImageInfo(i);
    }

    public AlbumImageAdapter(AlbumListTabFragment host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Reads the host's list live, so changes to imageInfos show up after notifyDataSetChanged.
        return this.host.imageInfos.size();
    }

    public ImageInfo getImageInfo(int i) {
        return (ImageInfo) this.host.imageInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        AsyncMarkImageView asyncMarkImageView;
        // Only freshly created views are configured here. A recycled AsyncMarkImageView keeps its
        // setup and is just rebound below.
        if (view == null || !(view instanceof AsyncMarkImageView)) {
            asyncMarkImageView = new AsyncMarkImageView(this.context);
            asyncMarkImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewUtils.dp(75.0f), ViewUtils.dp(75.0f)));
            asyncMarkImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            asyncMarkImageView.setAdjustViewBounds(false);
            asyncMarkImageView.setDefaultImage(2130840820);
            asyncMarkImageView.setAsyncImageProcessor(new ClipImageProcessor(this.host.clipWidth, this.host.clipHeight));
            asyncMarkImageView.setAsyncClipSize(this.host.clipWidth, this.host.clipHeight);
            asyncMarkImageView.setMarker(2130838950, 3);
            // The host's x offset is negated before it is used, while the y offset is passed as
            // is.
            asyncMarkImageView.setMarkerPaddingOffset(-this.host.markerOffsetX, this.host.markerOffsetY);
            asyncMarkImageView.setForgroundMaskColor(1728053247);
        } else {
            asyncMarkImageView = (AsyncMarkImageView) view;
        }
        ImageInfo imageInfo = getImageInfo(i);
        // Image, tag and marker are refreshed only for entries that have a non-empty path.
        if (!(imageInfo == null || TextUtils.isEmpty(imageInfo.mPath))) {
            asyncMarkImageView.setAsyncImage(imageInfo.mPath);
            asyncMarkImageView.setTag(imageInfo.mPath);
            // With no selectedSet, the marker visibility is left as it was.
            if (this.host.selectedSet != null) {
                if (this.host.selectedSet.contains(imageInfo.mPath)) {
                    asyncMarkImageView.setMarkerVisible(true);
                } else {
                    asyncMarkImageView.setMarkerVisible(false);
                }
            }
        }
        return asyncMarkImageView;
    }
}
