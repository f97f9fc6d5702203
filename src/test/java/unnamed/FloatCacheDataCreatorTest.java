package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.syteria.floatobject.business.model.FloatCacheData;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A float setting sent through a Parcel comes back with every value in its own field. */
@RunWith(RobolectricTestRunner.class)
public class FloatCacheDataCreatorTest {

    @Test
    public void floatSettingSurvivesTheParcel() {
        FloatCacheData data = new FloatCacheData();
        data.uin = 10001L;
        data.strId = "snow";
        data.fSpeed = 1.5f;
        data.iMaxAngle = 30;
        data.iCount = 12;
        data.fAngleSpeed = 0.25f;
        data.iRotationX = 3;
        data.iRotationY = 4;
        data.iMaxSize = 90;
        data.iMinSize = 40;
        data.iDirection = 2;
        data.strThumbUrl = "thumb";
        data.vecView = new ArrayList();
        data.vecView.add("flake");
        data.mapExtInfo = new HashMap();
        data.mapExtInfo.put("k", "v");

        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FloatCacheData back = (FloatCacheData) FloatCacheData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(10001L, back.uin);
        assertEquals("snow", back.strId);
        assertEquals(1.5f, back.fSpeed, 0f);
        assertEquals(30, back.iMaxAngle);
        assertEquals(12, back.iCount);
        assertEquals(0.25f, back.fAngleSpeed, 0f);
        assertEquals(3, back.iRotationX);
        assertEquals(4, back.iRotationY);
        assertEquals(90, back.iMaxSize);
        assertEquals(40, back.iMinSize);
        assertEquals(2, back.iDirection);
        assertEquals("thumb", back.strThumbUrl);
        assertEquals("flake", back.vecView.get(0));
        assertEquals("v", back.mapExtInfo.get("k"));
    }
}
