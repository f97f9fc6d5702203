package com.syteria.business.lbsv2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syteria.R;
import com.syteria.album.data.model.PhotoPoiArea;
import com.syteria.proxy.albumcomponent.env.photopage.AlbumEnv;
import com.syteria.widget.QZonePullToRefreshListView;
import com.tencent.common.app.BaseApplicationImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import cooperation.qzone.LbsDataV2;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationImpl.class)
public class QZoneMoodSelectLocationTest {

    /** Opens the picker the way a travel album place does, and lets the location request end. */
    private static QZoneMoodSelectLocation openFromAlbum() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumEnv.getInstance().modifyPhotoPoi(host, new PhotoPoiArea());
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(QZoneMoodSelectLocation.class.getName(), started.getComponent().getClassName());
        QZoneMoodSelectLocation picker = Robolectric.buildActivity(QZoneMoodSelectLocation.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    @Test
    public void withoutALocationFixThePickerOffersARetry() {
        QZoneMoodSelectLocation picker = openFromAlbum();

        assertEquals(View.VISIBLE, picker.findViewById(R.id.mood_location_retry).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.mood_location_loading).getVisibility());
        assertEquals(picker.getString(R.string.mood_location_retry),
                ((TextView) picker.findViewById(R.id.mood_location_retry_text)).getText().toString());
    }

    @Test
    public void aSearchWithoutPoisLeavesOnlyTheNoLocationEntryAndPickingItReturnsNoPoi() {
        QZoneMoodSelectLocation picker = openFromAlbum();

        QZoneMoodSelectLocation.searchPoi(picker, "coffee");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, QZoneMoodSelectLocation.getPoiAdapter(picker).getCount());
        QZonePullToRefreshListView list = (QZonePullToRefreshListView) picker.findViewById(R.id.mood_location_list);
        int row = list.getHeaderViewsCount();
        LbsDataV2.PoiInfo entry = (LbsDataV2.PoiInfo) list.getItemAtPosition(row);
        assertEquals("invalide_poi_id", entry.poiId);

        list.performItemClick(null, row, row);

        ShadowActivity shadow = shadowOf(picker);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertNull(shadow.getResultIntent().getParcelableExtra(QZoneMoodSelectLocation.KEY_SELECT_POI));
    }
}
