package unnamed;

import com.syteria.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syteria.album.business.albumlist.adapter.LocalPhotoVideoMemoryAdapter$2;
import com.syteria.album.business.albumlist.adapter.LocalPhotoVideoMemoryAdapter$3;
import com.syteria.misc.localphoto.data.LocalPhotoData;
import com.syteria.misc.localphoto.data.LocalPhotoEventGroupCacheData;
import com.syteria.widget.AsyncImageView;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import java.util.ArrayList;

/**
 * The local photo "memory" groups of LocalPhotoVideoMemoryFragment, one row a group: cover,
 * summary, date and photo count, with a close button that drops the group.
 */
public class LocalPhotoAdapter extends BaseAdapter {
    /** The row the list keeps in place; it is shown selected. */
    private static View markedView;

    private final Context context;
    private ArrayList<LocalPhotoEventGroupCacheData> groups = new ArrayList<LocalPhotoEventGroupCacheData>();
    private DeleteCallback deleteCallback;

    public LocalPhotoAdapter(Context context) {
        this.context = context;
    }

    public static void markVisibleView(View view) {
        if (markedView != null && markedView != view) {
            markedView.setSelected(false);
        }
        markedView = view;
        if (view != null) {
            view.setSelected(true);
        }
    }

    public static void restoreVisibleView(View view) {
        if (view != null) {
            view.setSelected(false);
        }
    }

    public void setDeleteCallback(DeleteCallback callback) {
        this.deleteCallback = callback;
    }

    public void setData(ArrayList data) {
        this.groups = data == null ? new ArrayList<LocalPhotoEventGroupCacheData>() : data;
    }

    public void removeGroupAt(int position) {
        if (position >= 0 && position < this.groups.size()) {
            this.groups.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Closing a group counts the close on it and saves it, records its day as closed, and drops it
     * from the list.
     */
    void closeGroupAt(int position) {
        LocalPhotoEventGroupCacheData data = getItem(position);
        if (data == null) {
            return;
        }
        data.addCloseTimes();
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new LocalPhotoVideoMemoryAdapter$2(this, data));
        QzoneHandlerThreadFactory.getHandlerThread("BackGround_HandlerThread").post(new LocalPhotoVideoMemoryAdapter$3(this, data));
        removeGroupAt(position);
        if (this.deleteCallback != null) {
            this.deleteCallback.onItemDelete();
        }
    }

    @Override
    public int getCount() {
        return this.groups.size();
    }

    @Override
    public LocalPhotoEventGroupCacheData getItem(int position) {
        if (position < 0 || position >= this.groups.size()) {
            return null;
        }
        return this.groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.qz_album_event_history_grid_item_layout, parent, false);
        }
        LocalPhotoEventGroupCacheData data = getItem(position);
        if (data == null) {
            return convertView;
        }
        AsyncImageView cover = (AsyncImageView) convertView.findViewById(R.id.hig_cover);
        LocalPhotoData first = data.mListLocalPhotoDatas == null || data.mListLocalPhotoDatas.isEmpty() ? null : data.mListLocalPhotoDatas.get(0);
        cover.setAsyncImage(first == null ? null : first.mFilePath);
        ((TextView) convertView.findViewById(R.id.hig_title)).setText(TextUtils.isEmpty(data.mSummery) ? data.getDefaultSummery() : data.mSummery);
        ((TextView) convertView.findViewById(R.id.hig_date)).setText(data.getDateShowStr());
        ((TextView) convertView.findViewById(R.id.hig_count)).setText(Integer.toString(data.getPhotoNum()));
        convertView.findViewById(R.id.hig_badge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeGroupAt(position);
            }
        });
        return convertView;
    }
}
