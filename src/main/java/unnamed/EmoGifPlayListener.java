/*
 * Reacts to the end of the single GIF run set up by EmoGifImageListener. It stops and resets the
 * drawable, records in the shared CreateResult that the GIF has played, and reports an exposure
 * with the res_traceinfo of the panel's QBoss data and the user's id string. The start of play is
 * only logged, and frame events are ignored.
 */
package unnamed;

import com.syteria.common.account.LoginData;
import com.syteria.network.qboss.QBossReportManager;
import com.syteria.widget.EmoEditPanel;
import com.tencent.component.media.gif.NewGifDrawable;

import cooperation.qzone.util.QZLog;

class EmoGifPlayListener implements GifPlayListener {
    final EmoGifImageListener listener;

    EmoGifPlayListener(EmoGifImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGifStartPlay(NewGifDrawable newGifDrawable) {
        QZLog.i("EmoEditPanel", "onGifStartPlay");
    }

    @Override
    public void onGifPlaying(NewGifDrawable newGifDrawable) {
    }

    @Override
    public void onGifStopPlay(NewGifDrawable newGifDrawable) {
        QZLog.i("EmoEditPanel", "onGifStopPlay");
        newGifDrawable.stop();
        CreateResult.getInstance().setGifPlayed(true);
        newGifDrawable.reset();
        // The panel is reached through the image listener that created this play listener.
        QBossReportManager.getInstance().reportExpose(EmoEditPanel.getQbossData(listener.panel).res_traceinfo,
                LoginData.getInstance().getUinString());
    }
}
