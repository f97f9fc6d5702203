package com.syteria.commoncode.module.gdt.test;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class UnitTestResultActivityTest {

    @Test
    public void showsTheHtmlResultAsScrollableText() {
        // GdtAdTestRunner.showResult passes the HTML log in "test_result".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnitTestResultActivity.class);
        intent.putExtra("test_result", "<html><body><b>case 1</b> passed</body></html>");
        UnitTestResultActivity activity = Robolectric.buildActivity(UnitTestResultActivity.class, intent).setup().get();

        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        ScrollView scroll = (ScrollView) content.getChildAt(0);
        TextView text = (TextView) scroll.getChildAt(0);
        assertEquals("case 1 passed", text.getText().toString().trim());
    }
}
