package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.util.ViewUtils;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneBrowserBigPicActivityTest {

    /** The feed's big picture shows square, with the page at the destination url below it. */
    @Test
    public void showsBigPictureAbovePage() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellPictureInfo = new CellPictureInfo();
        feed.cellPictureInfo.pics = new ArrayList<PictureItem>();
        PictureItem item = new PictureItem();
        item.bigUrl = new PictureUrl("/sdcard/DCIM/big.jpg", 800, 800);
        feed.cellPictureInfo.pics.add(item);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneBrowserBigPicActivity.class);
        ParcelableWrapper.putDataToIntent(intent, "key_businessfeeddata", feed);
        intent.putExtra("key_dest_url", "https://h5.example/landing");

        QzoneBrowserBigPicActivity activity = Robolectric.buildActivity(QzoneBrowserBigPicActivity.class, intent).setup().get();

        ScrollView scrollView = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout page = (LinearLayout) scrollView.getChildAt(0);
        RelativeLayout content = (RelativeLayout) page.getChildAt(1);
        assertEquals(ViewUtils.getScreenWidth(), content.getChildAt(0).getLayoutParams().height);
        WebView webView = (WebView) page.getChildAt(2);
        assertEquals("https://h5.example/landing", shadowOf(webView).getLastLoadedUrl());
    }
}
