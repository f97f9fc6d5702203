package com.syteria.common.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.common.TestAccount;
import com.syteria.common.WorkerLoopers;
import com.syteria.feed.business.model.QzoneDualWarmCommentManager$Comment;
import com.syteria.publish.ui.model.PersonalFontData;
import com.tencent.common.app.BaseApplicationImpl;

import cooperation.qzone.thread.QzoneHandlerThreadFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CacheTableManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QzoneDualWarmActivityTest {

    @After
    public void signOut() {
        TestAccount.signOut();
    }

    /** Opens the picker the way the feed's comment long press opens its panel: the feed's keys go in, to come back. */
    private static ActivityController<QzoneDualWarmActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QzoneDualWarmActivity.class);
        intent.putExtra("cache_feedkey", "feed-key-1");
        intent.putExtra("extraCacheKey", "ugc-key-1");
        ActivityController<QzoneDualWarmActivity> controller = Robolectric.buildActivity(QzoneDualWarmActivity.class, intent).setup();
        WorkerLoopers.idle(QzoneHandlerThreadFactory.getHandlerThreadLooper("BackGround_HandlerThread"));
        WorkerLoopers.idleBusiness();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static LinearLayout rows(Activity activity) {
        return (LinearLayout) activity.findViewById(R.id.dual_warm_comment_container);
    }

    private static String text(View row) {
        return ((QzoneDualWarmCommentManager$Comment) row.getTag()).getComment();
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tappedWarmCommentGoesBackAsTheCommentAndIsOfferedFirstNextTime() {
        TestAccount.signIn(7301L);
        QzoneDualWarmActivity activity = open().get();
        LinearLayout rows = rows(activity);
        assertEquals(5, rows.getChildCount());
        View picked = rows.getChildAt(2);
        String comment = text(picked);
        assertTrue(showsText(picked, comment));

        picked.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(comment, result.getStringExtra("contentIntentKey"));
        assertEquals("feed-key-1", result.getStringExtra("cache_feedkey"));
        assertEquals("ugc-key-1", result.getStringExtra("extraCacheKey"));

        QzoneDualWarmActivity again = open().get();
        View first = rows(again).getChildAt(0);
        assertEquals(comment, text(first));
        assertTrue(((QzoneDualWarmCommentManager$Comment) first.getTag()).isRecent());
    }

    @Test
    public void chosenCommentCarriesTheUsersDefaultFont() {
        TestAccount.signIn(7302L);
        PersonalFontData fonts = new PersonalFontData();
        fonts.uin = 7302L;
        fonts.defaultFont = 12;
        PersonalFontData.FontInfo font = new PersonalFontData.FontInfo();
        font.id = 12;
        font.fontFormatType = 2;
        font.fontUrl = "https://fonts.example/12.ttf";
        fonts.fontList.add(font);
        CacheTableManager.getInstance().getCacheManager(PersonalFontData.class, 7302L, "personal_font").insert(fonts, 2);

        QzoneDualWarmActivity activity = open().get();
        rows(activity).getChildAt(0).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result);
        assertEquals(12, result.getIntExtra("extra_key_font_id", 0));
        assertEquals(2, result.getIntExtra("extra_key_font_format_type", 0));
        assertEquals("https://fonts.example/12.ttf", result.getStringExtra("extra_key_font_url"));
    }
}
