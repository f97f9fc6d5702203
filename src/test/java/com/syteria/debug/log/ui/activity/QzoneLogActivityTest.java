package com.syteria.debug.log.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.syteria.R;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import unnamed.SuperResolutionRecord;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneLogActivityTest {

    private static SuperResolutionRecord record(long download, long decode) {
        SuperResolutionRecord r = new SuperResolutionRecord();
        r.downloadTime = download;
        r.decodeTime = decode;
        return r;
    }

    /** Opens the page and waits for its own record load to end, so the records a test sets stay. */
    private static QzoneLogActivity opened() throws InterruptedException {
        QzoneLogActivity activity = Robolectric.buildActivity(QzoneLogActivity.class).setup().get();
        for (int i = 0; i < 500 && !activity.statusText.getText().toString().startsWith("共"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void timeFilterListsSlowLoadsAndCountsARecordOverBothLimitsInBoth() throws Exception {
        QzoneLogActivity activity = opened();
        activity.logItems = new ArrayList<SuperResolutionRecord>();
        SuperResolutionRecord both = record(500, 200);
        activity.logItems.add(both);
        activity.logItems.add(record(10, 10));
        ((EditText) activity.findViewById(R.id.download_time)).setText("300");
        ((EditText) activity.findViewById(R.id.decode_time)).setText("100");

        activity.findViewById(R.id.filter_time).performClick();

        assertEquals(1, ((ListView) activity.findViewById(R.id.log_list)).getAdapter().getCount());
        assertEquals(5, both.errorType);
        assertEquals("共2张照片 1例下载超过300毫秒 1例解码超过100毫秒 ",
                ((TextView) activity.findViewById(R.id.msg_text)).getText().toString());
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The record sheet's "复制URL" copies the picture's URL and opens no browser. */
    @Test
    public void recordSheetCopyButtonCopiesTheUrl() throws Exception {
        QzoneLogActivity activity = opened();
        activity.logItems = new ArrayList<SuperResolutionRecord>();
        SuperResolutionRecord slow = record(500, 200);
        slow.imageUrl = "http://a.example/p.jpg";
        activity.logItems.add(slow);
        ((EditText) activity.findViewById(R.id.download_time)).setText("300");
        activity.findViewById(R.id.filter_time).performClick();
        ListView list = (ListView) activity.findViewById(R.id.log_list);
        list.performItemClick(null, 0, 0);

        Dialog sheet = ShadowDialog.getLatestDialog();
        button(sheet.getWindow().getDecorView(), "复制URL").performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(slow.imageUrl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
