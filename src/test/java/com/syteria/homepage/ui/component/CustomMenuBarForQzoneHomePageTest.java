package com.syteria.homepage.ui.component;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.common.app.BaseApplicationImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NavMenuItem;

/** The famous space home page's menu bar: dividers between items, a leaf's tap passes its url and place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class CustomMenuBarForQzoneHomePageTest {

    @Test
    public void leafTapPassesItsUrlAndOnlyTheFirstItemLacksADivider() {
        CustomMenuBarForQzoneHomePage bar = new CustomMenuBarForQzoneHomePage(RuntimeEnvironment.getApplication(), null);
        final List<String> picked = new ArrayList<String>();
        bar.setOnMenuItemClickListener((name, url, position, subPosition, source) ->
                picked.add(name + "|" + url + "|" + position + "|" + subPosition + "|" + source));
        bar.addItem(new NavMenuItem("http://n", "News", 0, 0));
        bar.addItem(new NavMenuItem("http://v", "Video", 1, 1));

        ViewGroup items = bar.itemContainer;
        assertEquals(2, items.getChildCount());
        assertEquals(View.GONE, items.getChildAt(0).findViewById(2131432667).getVisibility());
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(2131432667).getVisibility());

        items.getChildAt(1).performClick();
        assertEquals(1, picked.size());
        assertEquals("Video|http://v|1|1|1", picked.get(0));
    }
}
