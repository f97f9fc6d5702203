/*
 * Gallery image adapter that can add one extra page, a recommended-album page, after the normal
 * images. bindAlbumList stores the album list and context and starts a single ad request, whose
 * AdvCallback writes advData back into this adapter. getCount then adds one slot, and
 * getItemViewType marks any position at or past the real image count as the recommendation type.
 * getView inflates and fills that page, while subclasses build normal pages through
 * createItemView. The extra slot exists only when the base adapter has images and a showable album
 * list is bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.data.model.RecomAlbumList;
import com.syteria.preview.service.PictureManager;
import com.tencent.common.galleryactivity.AbstractImageAdapter;

import cooperation.qzone.remote.Callback;
import cooperation.qzone.util.QZLog;
import cooperation.vip.jsoninflate.model.AlumBasicData;

import java.util.List;

public abstract class RecomAlbumAdapter extends AbstractImageAdapter {

    /**
     * Full album data from getFullData, passed together with structuredData to the page in
     * getView.
     */
    protected List data;
    /**
     * getViewTypeCount returns TYPE_COUNT, so it must stay above every value getItemViewType can
     * return (0 and 1 here), as Android adapters require.
     */
    protected static int TYPE_COUNT = 2;
    protected static int TYPE_NORMAL = 0;
    protected static int TYPE_RECOM = 1;
    protected RecomAlbumList albumList = null;

    /**
     * Album list reshaped by changeDataStructure using loadState. Its size sets up a new
     * recommendation page, and it must be non-empty for setData to run.
     */
    private List structuredData = null;
    /**
     * Starts at -1 and becomes 1 on the first successful bind, so requestAdvIfNeeded sends at most
     * one ad request per adapter.
     */
    private int loadState = -1;
    private Context context = null;
    AlumBasicData advData = null;
    /**
     * Set once advData has been given to the page, so later getView calls do not push it again.
     */
    private boolean advSet = false;
    private boolean showFullData = false;
    private RecomAlbumClickListener recomClickListener;
    private RecomHasMoreClickListener advListener;
    /**
     * Built with this adapter, so the ad result lands in advData.
     */
    private Callback advCallback = new AdvCallback(this);

    public RecomAlbumAdapter() {
    }

    public Object getItem(int position) {
        return getImage(position);
    }

    /**
     * Does nothing when albumList is null or cannot be shown, or when context is null, which
     * leaves any earlier binding in place. The ad request runs before changeDataStructure, so on
     * the first bind the structure is built with loadState 1, not -1.
     */
    public void bindAlbumList(RecomAlbumList albumList, Context context, boolean showFullData) {
        if (albumList != null && albumList.canBeShown() && context != null) {
            this.context = context;
            this.requestAdvIfNeeded();
            this.albumList = albumList;
            this.structuredData = this.albumList.changeDataStructure(this.loadState);
            this.data = this.albumList.getFullData();
            this.showFullData = showFullData;
        }

    }

    public boolean isRecomPosition(int position) {
        return this.getItemViewType(position) == TYPE_RECOM;
    }

    public void setRecomClickListener(RecomAlbumClickListener recomClickListener) {
        this.recomClickListener = recomClickListener;
    }

    public void setHasMoreListener(RecomHasMoreClickListener advListener) {
        this.advListener = advListener;
    }

    /**
     * Returns null for the recommendation slot and for any position outside 0..count-1 of the
     * model. Only normal positions inside the model reach super.getImage; the two-part type test
     * reduces to TYPE_NORMAL.
     */
    @Override
    public GalleryImage getImage(int position) {
        Object object = null;
        int itemViewType = this.getItemViewType(position);
        if(itemViewType != TYPE_RECOM && itemViewType == TYPE_NORMAL) {
            GalleryModel callback = getModel();
            if(callback != null && callback.getCount() != 0 && position < callback.getCount() && position >= 0) {
                object = super.getImage(position);
            }
        }
        return (GalleryImage)object;
    }

    /**
     * Example: 5 images with a showable list give 6, the sixth being the recommendation page. Zero
     * images stay 0, so no recommendation page appears on its own.
     */
    @Override
    public int getCount() {
        int count = super.getCount();
        if(count != 0 && this.albumList != null && this.albumList.canBeShown()) {
            ++count;
        }
        return count;
    }

    /**
     * Number of images alone, without the recommendation slot.
     */
    public int getRealCount() {
        return super.getCount();
    }

    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    /**
     * With 5 images, positions 0 to 4 are TYPE_NORMAL and position 5 is TYPE_RECOM. Without a
     * showable list or a context, every position is normal.
     */
    public int getItemViewType(int position) {
        int albumListCount = super.getCount();
        return this.albumList != null && this.albumList.canBeShown() && this.context != null?(position >= albumListCount && albumListCount != 0?TYPE_RECOM:TYPE_NORMAL):TYPE_NORMAL;
    }

    public View getView(int position, View view1, ViewGroup viewGroup) {
        View view;
        int itemViewType = this.getItemViewType(position);
        if(itemViewType == TYPE_RECOM) {
            Object viewHolder;
            // A view is inflated only when none is recycled. The click listeners are wired at
            // creation, so listeners set later reach only views built afterwards.
            if(view1 == null && this.context != null) {
                view1 = LayoutInflater.from(this.context).inflate(2130904052, (ViewGroup)null);
                viewHolder = new RecomViewHolder();
                ((RecomViewHolder)viewHolder).bindView(view1);
                ((RecomViewHolder)viewHolder).galleryPage.setRecomAlbumClickListener(this.recomClickListener);
                ((RecomViewHolder)viewHolder).galleryPage.setRecomHasMoreClickListener(this.advListener);
                ((RecomViewHolder)viewHolder).galleryPage.setUpView(this.context, this.structuredData.size());
                view1.setTag(viewHolder);
                // A second tag, keyed by the layout ID, labels this view as the recommendation
                // page next to the holder stored as the default tag.
                view1.setTag(2130904052, "AlbumRecomView");
            }

            // The holder is read back from the tag, so a recycled view whose tag is not a
            // RecomViewHolder gets no data.
            viewHolder = view1.getTag();
            if(viewHolder instanceof RecomViewHolder) {
                RecomViewHolder holder = (RecomViewHolder)viewHolder;
                if(this.structuredData != null && this.structuredData.size() > 0) {
                    holder.galleryPage.setData(this.structuredData, this.data, this.showFullData);
                    // Ad data that arrives after the first fill is applied on the next getView of
                    // this slot, and advSet limits it to one push.
                    if(this.advData != null && !this.advSet) {
                        holder.galleryPage.setAdvData(this.advData);
                        this.advSet = true;
                        QZLog.i("DynamicPictureAdapter", "@getGdtInfo setAdvData alumBasicData");
                    }
                }
            }

            view = view1;
        } else if(itemViewType == TYPE_NORMAL) {
            view = this.createItemView(position, view1, viewGroup);
        } else {
            view = this.createItemView(position, view1, viewGroup);
        }
        return view;
    }

    /**
     * Sends the ad request through PictureManager only while loadState is -1, then sets it to 1,
     * so repeated binds do not request again.
     */
    private void requestAdvIfNeeded() {
        if(this.loadState == -1) {
            QZLog.i("DynamicPictureAdapter", "@getGdtInfo get");
            this.requestBigPicAdv();
            this.loadState = 1;
        }

    }

    private void requestBigPicAdv() {
        PictureManager.getInstance().getBigPicViewAdvInfo(this.advCallback);
    }

    /**
     * Builds the view for normal image positions; subclasses supply it.
     */
    public abstract View createItemView(int position, View convertView, ViewGroup parent);
}
