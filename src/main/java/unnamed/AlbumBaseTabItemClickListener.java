/*
 * Adapter for the list's item click interface: each click is forwarded with the same four
 * arguments to the fragment's onItemClick, where all handling lives. The fragment is captured once
 * at construction.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumBaseTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.tencent.widget.AdapterView;

import mqq.app.MobileQQ;

public class AlbumBaseTabItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumBaseTabFragment fragment;

    public AlbumBaseTabItemClickListener(AlbumBaseTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
        this.fragment.onItemClick(paramAdapterView, paramView, paramInt, paramLong);
    }
}
