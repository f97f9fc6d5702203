package com.syteria.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.syteria.common.tool.OnekeyBeautifyTool;
import com.syteria.proxy.feedcomponent.model.CellPictureInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.activity.photo.LocalMediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A publish page that supports one-key beautify opens its photos in the local viewer with the beautify box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class LocalPictureViewerBeautifyTest {

    @Test
    public void beautifyPhotoOpensWithItsBoxChecked() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beautify.jpg");
        photo.createNewFile();
        LocalMediaInfo media = new LocalMediaInfo();
        media.path = photo.getPath();
        media.mMimeType = "image/jpeg";
        HashMap<String, LocalMediaInfo> medias = new HashMap<String, LocalMediaInfo>();
        medias.put(photo.getPath(), media);
        CellPictureInfo info = new CellPictureInfo();
        info.pics = new ArrayList();
        PictureItem item = new PictureItem();
        item.localFileUrl = photo.getPath();
        item.currentUrl = new PictureUrl(photo.getPath(), 4, 4);
        info.pics.add(item);
        HashMap<String, OnekeyBeautifyTool.BeautifyInfo> beautify = new HashMap<String, OnekeyBeautifyTool.BeautifyInfo>();
        beautify.put(photo.getPath(), new OnekeyBeautifyTool.BeautifyInfo(photo.getPath(), "", true));
        Intent data = new Intent();
        data.putExtra("isSupportBeautify", true);
        data.putExtra("beautifyImageMap", beautify);
        data.putExtra("PeakConstants.selectedMediaInfoHashMap", medias);

        PictureViewerFactory.openLocalPicturesWithIntent(caller, info, 0, 6002, 0, 0, 1, data);

        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        CheckBox box = (CheckBox) viewer.findViewById(2131368595);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertTrue(box.isChecked());
    }

    /** A beautify page that hands over no photos still opens the viewer. */
    @Test
    public void beautifyViewerOpensWithoutPhotos() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CellPictureInfo info = new CellPictureInfo();
        info.pics = new ArrayList();
        Intent data = new Intent();
        data.putExtra("isSupportBeautify", true);

        PictureViewerFactory.openLocalPicturesWithIntent(caller, info, 0, 6002, 0, 0, 1, data);

        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        LocalPictureViewer viewer = Robolectric.buildActivity(LocalPictureViewer.class, started).setup().get();
        assertTrue(!viewer.isFinishing());
    }
}
