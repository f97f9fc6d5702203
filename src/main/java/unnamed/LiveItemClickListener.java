package unnamed;

import android.view.View;

import com.syteria.component.banner.LiveVideoPlayBanner$LiveVideoPagerAdapter;
import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Click on a live banner page: reports it and opens the live room of that page.
 */
public class LiveItemClickListener implements View.OnClickListener {

    final LiveVideoPlayBanner$LiveVideoPagerAdapter adapter;
    final int position;

    public LiveItemClickListener(LiveVideoPlayBanner$LiveVideoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View v) {
        LiveVideoPlayBanner$LiveVideoPagerAdapter.notifyPageSelected(this.adapter, this.position);
    }
}
