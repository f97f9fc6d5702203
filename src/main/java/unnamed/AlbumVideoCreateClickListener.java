/*
 * Click handler for the video tab that calls AlbumEnv.openAlbum with the fragment's activity,
 * three null arguments, the numbers 10 and 10 and the string common. The clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.syteria.album.business.albumlist.fragment.AlbumVideoTabFragment;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;

import mqq.app.MobileQQ;

public class AlbumVideoCreateClickListener
        implements View.OnClickListener {
    final AlbumVideoTabFragment fragment;

    public AlbumVideoCreateClickListener(AlbumVideoTabFragment fragment) {
        this.fragment = fragment;
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View paramView) {
        AlbumEnv.getInstance().openAlbum(fragment.hostProvider.getActivity(), null, null, null, 10, 10, "common");
    }
}
