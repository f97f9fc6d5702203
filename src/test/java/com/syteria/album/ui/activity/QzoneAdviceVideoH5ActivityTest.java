package com.syteria.album.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;
import com.tencent.mobileqq.webview.swift.WebViewPlugin;
import com.tencent.mobileqq.webview.swift.WebViewPluginEngine;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneAdviceVideoH5ActivityTest {

    /** The advice tab's page loads the scheme url that QzoneAlbumVideoTabActivity puts in the tab's intent. */
    @Test
    public void adviceTabLoadsTheSchemeUrl() {
        String url = "https://h5.example/advice_video";
        // QzoneAlbumVideoTabActivity.setupTabs builds the advice tab's intent this way.
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), QzoneAdviceVideoH5Activity.class);
        intent.putExtra("schemeUrl", url);
        QzoneAdviceVideoH5Activity advice = Robolectric.buildActivity(QzoneAdviceVideoH5Activity.class, intent).setup().get();

        assertEquals(url, advice.getCurrentUrl());
    }

    /** An activity a page's plugin started comes back OK without a result intent: the plugin gets its own code and result. */
    @Test
    public void pluginGetsTheResultOfTheActivityItStarted() {
        Intent intent = new Intent().setClass(RuntimeEnvironment.getApplication(), QzoneAdviceVideoH5Activity.class);
        intent.putExtra("schemeUrl", "https://h5.example/advice_video");
        QzoneAdviceVideoH5Activity advice = Robolectric.buildActivity(QzoneAdviceVideoH5Activity.class, intent).setup().get();
        final Object[] got = new Object[3];
        WebViewPlugin plugin = new WebViewPlugin() {
            public void onActivityResult(Intent data, byte requestId, int resultCode) {
                got[0] = data;
                got[1] = requestId;
                got[2] = resultCode;
            }
        };
        // the host's web view director gives the page's web view its plugin engine
        advice.getWebView().setPluginEngine(new WebViewPluginEngine(new WebViewPlugin.PluginRuntime(advice.getWebView()), Arrays.asList(new WebViewPlugin(), plugin)));

        Intent pick = new Intent(Intent.ACTION_PICK);
        advice.pluginStartActivityForResult(plugin, pick, (byte) 5);
        Shadows.shadowOf(advice).receiveResult(pick, Activity.RESULT_OK, null);

        assertNull(got[0]);
        assertEquals((byte) 5, got[1]);
        assertEquals(Activity.RESULT_OK, got[2]);
    }
}
