/*
 * Runnable that turns a FeedSkinData into a CardCacheData and writes it into the QZoneCardService
 * cache under the stored uin.
 */
package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.personalize.business.FeedSkinData;
import com.syteria.personalize.business.QZoneCardService;
import com.syteria.personalize.model.CardCacheData;

import mqq.app.MobileQQ;

public final class CardCacheSaveTask
implements Runnable {
    final FeedSkinData feedSkinData;
    final long uin;

    public CardCacheSaveTask(FeedSkinData feedSkinData, long uin) {
        this.feedSkinData = feedSkinData;
        this.uin = uin;
        if (NotDoVerifyClasses.doVerify) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        // The conversion happens when run executes, not at construction, so it uses the skin
        // data's state at that moment.
        CardCacheData cardCacheData = CardCacheData.createFromFeedSkinData(this.feedSkinData);
        QZoneCardService.getInstance().updateCardCache(this.uin, cardCacheData);
    }
}
