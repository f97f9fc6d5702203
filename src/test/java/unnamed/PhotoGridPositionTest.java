package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syteria.proxy.albumcomponent.controller.photopage.BasePhotoModelController;

import org.junit.Test;

/** Walking the photo grid: past the last column it wraps to the next row, and back again. */
public class PhotoGridPositionTest {

    @Test
    public void stepsWrapAcrossRowsAndStopAtTheFirstCell() {
        int last = BasePhotoModelController.COLUMN_COUNT - 1;
        PhotoGridPosition pos = new PhotoGridPosition(null, 0, last);

        PhotoGridPosition next = pos.next();
        assertEquals(1, next.row);
        assertEquals(0, next.column);

        PhotoGridPosition back = pos.previous();
        assertEquals(0, back.row);
        assertEquals(last, back.column);

        PhotoGridPosition start = new PhotoGridPosition(null, 0, 0);
        assertNull(start.previous());
        assertEquals(0, start.row);
        assertEquals(0, start.column);
    }
}
