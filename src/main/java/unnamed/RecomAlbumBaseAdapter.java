/*
 * Base adapter for recommended-album lists: item data and counts come from PhotoListAdapter2, and
 * each subclass builds the row views through createItemView. The constructor reads the column
 * count from remote config first, then fills image size, spacing and the button style.
 * getItemViewType returns typeItem for every position, so getItem always hands back the parent's
 * item. When a row view is recycled, any tag implementing RecyclableTag is released after the
 * parent's own recycling.
 */
package unnamed;

import com.syteria.R;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.syteria.album.data.model.RecomAlbumList;

import common.config.service.QzoneConfig;

import java.util.List;
import com.syteria.util.ViewUtils;

public abstract class RecomAlbumBaseAdapter extends PhotoListAdapter2 {

    protected List albums;
    /**
     * These are placeholder values; initStyle overwrites the size and both spacings during
     * construction.
     */
    private int imageSize = 1;
    private int horizontalSpacing = 1;
    private int verticalSpacing = 1;
    private int columnCount = 2;
    protected String albumTitle;
    protected RecomAlbumList albumList;
    protected static int viewTypeCount = 2;
    protected static int typeItem = 0;
    protected static int typeHeader = 1;

    private ButtonStyle style;
    private ButtonDrawer drawer;

    public RecomAlbumBaseAdapter(AlbumPhotoListHost host, View.OnClickListener listener) {
        super(host, listener);
        readColumnConfig();
        initStyle();
    }


    public int getRawCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        if (type == typeHeader)
            return null;
        else if (type == typeItem)
            return super.getItem(position);
        return null;
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public int getItemViewType(int position) {
        return typeItem;
    }


    private void readColumnConfig() {
        // The value is requested with 2 as the default, and a configured 0 or -3 is then replaced
        // by 2, so columnCount stays positive.
        columnCount = QzoneConfig.getInstance().getConfig("PhotoAlbum", "DetailRecomAlbumNumOfColumn", 2);
        if (columnCount <= 0)
            columnCount = 2;

    }


    private void initStyle() {
        imageSize = LoginManager.getInstance().getImageSize();
        horizontalSpacing = ViewUtils.dpToPx(12.0F);
        verticalSpacing = ViewUtils.dpToPx(9.0F);

        ButtonStyle normalStyle = new ButtonStyle();
        // Without an adapter only a single colour is set. Otherwise the pressed, focused and
        // disabled states share the VIP colour from resources and get a semi-transparent white
        // overlay.
        if (adapter == null)
            normalStyle.setColor(Color.BLACK);
        else {
            normalStyle.textColor = Color.BLACK;
            normalStyle.pressedColor = adapter.getResources().getColor(R.color.desktop_vip_color);
            normalStyle.focusedColor = adapter.getResources().getColor(R.color.desktop_vip_color);
            normalStyle.disabledColor = adapter.getResources().getColor(R.color.desktop_vip_color);
            normalStyle.overlayColor = Color.parseColor("#7fffffff");
        }
        normalStyle.normalDrawable = R.drawable.header_bar_btn_normal;
        normalStyle.pressedDrawable = R.drawable.header_bar_btn_pressed;
        style = normalStyle;
    }

    @Override
    protected void onViewRecycled(View view) {
        super.onViewRecycled(view);
        Object tag = view.getTag();
        if (tag instanceof RecyclableTag) {
            ((RecyclableTag) tag).recycle();
        }
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        // Every position goes straight to the subclass, with no header handling here.
        return createItemView(position, contentView, parent);
    }


    /**
     * Builds the view for the item at the given position.
     */
    public abstract View createItemView(int position, View contentView, ViewGroup parent);

}
