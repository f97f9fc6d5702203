package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.syteria.album.data.model.AlbumCacheData;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.controller.entrypage.AlbumListTabSpecViewController;
import com.syteria.widget.AsyncImageView;

import mqq.app.MobileQQ;

/**
 * The recent-photo banner's single row of album covers; a selected album is shown half transparent.
 */
public class GridAdapter extends BaseAdapter {
    final AlbumListTabSpecViewController controller;
    private Context context;

    public GridAdapter(AlbumListTabSpecViewController controller, Context context) {
        this.controller = controller;
        this.context = context;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public int getCount() {
        return this.controller.albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.controller.albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AsyncImageView imageView;
        if (convertView instanceof AsyncImageView) {
            imageView = (AsyncImageView) convertView;
        } else {
            imageView = new AsyncImageView(this.context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(this.controller.itemSpacing, this.controller.itemSpacing));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        AlbumCacheData album = (AlbumCacheData) getItem(position);
        imageView.setAsyncImage(album.getLloc());
        imageView.setAlpha(this.controller.selectedAlbums.contains(album) ? 0.5F : 1.0F);
        return imageView;
    }
}
