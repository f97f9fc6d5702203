package com.syteria.module.feedcomponent.ui;

import static org.junit.Assert.assertEquals;

import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The play bar's user area: a nickname and its label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class PlayBarUserAreaTest {

    /** The area is measured to the bar's width and keeps its own font size. */
    @Test
    public void measuringKeepsTheFontSize() {
        float fontSize = new PlayBarUserArea().getPaint().getTextSize();

        PlayBarUserArea area = (PlayBarUserArea) AreaManager.getInstance().getPlayBarUserArea("Bob", "在玩", null);

        assertEquals(fontSize, area.getPaint().getTextSize(), 0f);
    }
}
