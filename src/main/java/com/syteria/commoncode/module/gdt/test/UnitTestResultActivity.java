/*
 * Plugin activity that renders the HTML string from the test_result intent extra as styled text in
 * a full-screen scrolling TextView.
 */
package com.syteria.commoncode.module.gdt.test;

import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.mobileqq.pluginsdk.BasePluginActivity;

public class UnitTestResultActivity extends BasePluginActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String testResult = getIntent().getStringExtra("test_result");
        TextView textView = new TextView(this);
        // Html.fromHtml turns the supported tags in the report into styled text spans before
        // display.
        textView.setText(Html.fromHtml(testResult));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);

        // The ScrollView lets a report taller than the screen scroll, and it takes exactly one
        // direct child, the TextView.
        ScrollView sv = new ScrollView(this);
        sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sv.addView(textView);
        setContentView(sv);
    }
}
