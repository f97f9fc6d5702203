package com.syteria.feed.ui.component.canvasad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.syteria.proxy.feedcomponent.model.BusinessFeedData;
import com.syteria.proxy.feedcomponent.model.CellCanvas;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasAdInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasButtonInfo;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPage;
import com.syteria.proxy.feedcomponent.model.canvasAd.CanvasPicInfo;
import com.syteria.widget.AsyncImageView;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.component.app.common.ParcelableWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneCanvasActivityTest {

    /** A canvas ad feed whose one page holds a picture and a button under it. */
    private static BusinessFeedData canvasFeed(String pictureUrl, String buttonText, String link) {
        CanvasPicInfo picture = new CanvasPicInfo();
        picture.componentType = 21;
        picture.imageUrl = pictureUrl;
        picture.imageWidth = 40;
        picture.imageHeight = 20;
        CanvasButtonInfo button = new CanvasButtonInfo();
        button.componentType = 11;
        button.btnText = buttonText;
        button.btnLinkUrl = link;
        CanvasPage page = new CanvasPage();
        page.componentItemList = new ArrayList();
        page.componentItemList.add(picture);
        page.componentItemList.add(button);
        CanvasAdInfo adInfo = new CanvasAdInfo();
        adInfo.pageList = new ArrayList();
        adInfo.pageList.add(page);
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellCanvas = new CellCanvas();
        feed.cellCanvas.canvasAdInfo = adInfo;
        return feed;
    }

    /** Opens the page as the host does, by class name, with the canvas ad feed. */
    private static QZoneCanvasActivity open(BusinessFeedData feed) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneCanvasActivity.class);
        ParcelableWrapper.putDataToIntent(intent, "BusinessFeedData", feed);
        QZoneCanvasActivity page = Robolectric.buildActivity(QZoneCanvasActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The components of the page on screen, top to bottom. */
    private static ViewGroup components(QZoneCanvasActivity page) {
        ViewPager pager = QZoneCanvasActivity.getViewPager(page);
        assertEquals(View.VISIBLE, pager.getVisibility());
        return (ViewGroup) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void pageShowsThePictureAndItsButtonOpensTheLink() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "canvas.png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        QZoneCanvasActivity page = open(canvasFeed(picture.getAbsolutePath(), "\u7acb\u5373\u4e86\u89e3", "https://ad.example/landing"));

        ViewGroup components = components(page);
        assertEquals(2, components.getChildCount());
        AsyncImageView image = (AsyncImageView) ((ViewGroup) components.getChildAt(0)).getChildAt(0);
        // the image loader decodes on its own thread
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
        Button button = (Button) ((ViewGroup) components.getChildAt(1)).getChildAt(0);
        assertEquals("\u7acb\u5373\u4e86\u89e3", button.getText().toString());

        button.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://ad.example/landing", opened.getDataString());
    }

    /** A canvas ad feed without its canvas data (nothing fills it from the server's cell yet): the page opens empty. */
    @Test
    public void pageOpenedWithoutCanvasDataStaysOpenAndEmpty() {
        BusinessFeedData feed = new BusinessFeedData();
        feed.cellCanvas = new CellCanvas();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QZoneCanvasActivity.class);
        ParcelableWrapper.putDataToIntent(intent, "BusinessFeedData", feed);
        ActivityController<QZoneCanvasActivity> controller = Robolectric.buildActivity(QZoneCanvasActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, QZoneCanvasActivity.getViewPager(controller.get()).getAdapter().getCount());
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
