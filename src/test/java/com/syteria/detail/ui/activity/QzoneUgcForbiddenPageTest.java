package com.syteria.detail.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneUgcForbiddenPageTest {

    /** A deleted content (-4404) shows the not-exist notice, under its owner's name. */
    @Test
    public void deletedContentShowsTheNotExistNotice() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneUgcForbiddenPage.class);
        intent.putExtra(QzoneUgcForbiddenPage.UIN_KEY, 10001L);
        intent.putExtra(QzoneUgcForbiddenPage.NICK_NAME_KEY, "nick");
        intent.putExtra(QzoneUgcForbiddenPage.ERROR_CODE_KEY, -4404);
        QzoneUgcForbiddenPage page = Robolectric.buildActivity(QzoneUgcForbiddenPage.class, intent).setup().get();

        TextView message = (TextView) page.findViewById(com.syteria.R.id.message_tv);
        assertEquals("该内容不存在或已删除去他的空间主页看看吧", message.getText().toString());
        assertEquals("nick", ((TextView) page.findViewById(com.syteria.R.id.qz_nickname)).getText().toString());
    }
}
