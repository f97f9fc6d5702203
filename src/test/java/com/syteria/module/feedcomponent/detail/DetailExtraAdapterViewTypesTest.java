package com.syteria.module.feedcomponent.detail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListAdapter;

import com.syteria.detail.ui.activity.QzoneDetailActivity;
import com.syteria.detail.ui.component.FeedDetailViewManager;
import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class DetailExtraAdapterViewTypesTest {

    /**
     * On the detail page the extra rows (operation, present, likes) report types below their own
     * count, so the page's merged list does not give the next adapter's rows the same type number.
     */
    @Test
    public void extraRowsTypesAreWithinTheirCount() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.getUser().uin = 10086L;
        feed.getFeedCommInfo().appid = 311;
        feed.getIdInfo().cellId = "cell_1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("uin", feed.getUser().uin);
        bundle.putInt("appid", feed.getFeedCommInfo().appid);
        bundle.putString("cellid", feed.getIdInfo().cellId);
        ParcelableWrapper.putDataToBundle(bundle, BusinessFeedData.STORE_KEY, feed);
        intent.putExtras(bundle);
        QzoneDetailActivity activity = Robolectric.buildActivity(QzoneDetailActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        FeedDetailViewManager helper = QzoneDetailActivity.getHelper(activity);
        ListAdapter extra = helper.getExtraAdapter();
        assertTrue(extra.getCount() > 0);
        for (int i = 0; i < extra.getCount(); i++) {
            assertTrue(extra.getItemViewType(i) < extra.getViewTypeCount());
        }
    }
}
