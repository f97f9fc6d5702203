package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syteria.proxy.feedcomponent.model.PictureUrl;
import com.syteria.proxy.feedcomponent.model.User;
import com.syteria.proxy.feedcomponent.model.VideoInfo;
import com.syteria.proxy.feedcomponent.model.VideoUrl;
import com.syteria.proxy.feedcomponent.model.WeishiInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;

/** Feed cache values go through TableBuilder (FlatBuffers) and read back to what was written. */
public class FlatBufferCodecTest {

    @Test
    public void videoUrlRoundTrips() {
        VideoUrl url = new VideoUrl();
        url.url = "http://example.invalid/v.mp4";
        url.decoderType = 3;
        url.videoRate = 7;
        VideoUrl back = VideoUrlCodec.fromBytes(VideoUrlCodec.toBytes(url));
        assertEquals(url.url, back.url);
        assertEquals(3, back.decoderType);
        assertEquals(7, back.videoRate);
    }

    @Test
    public void videoInfoKeepsWidthAndHeightApart() {
        VideoInfo info = new VideoInfo();
        info.videoId = "v1";
        info.width = 1280;
        info.height = 720;
        info.videoStatus = 2;
        VideoInfo back = VideoInfoCodec.fromBytes(VideoInfoCodec.toBytes(info));
        assertEquals("v1", back.videoId);
        assertEquals(1280, back.width);
        assertEquals(720, back.height);
        assertEquals(2, back.videoStatus);
    }

    @Test
    public void mapEntriesAndListsReadBack() {
        WeishiInfo info = new WeishiInfo();
        info.weishi_feedId = "f1";
        info.dc_report = new HashMap<String, String>();
        info.dc_report.put("k1", "v1");
        info.dc_report.put("k2", "v2");
        WeishiInfo back = WeishiInfoCodec.fromBytes(WeishiInfoCodec.toBytes(info));
        assertEquals("f1", back.weishi_feedId);
        assertEquals(info.dc_report, back.dc_report);

        TableBuilder tb = new TableBuilder();
        int ints = tb.createIntList(Arrays.asList(5, 6, 7));
        int bytes = tb.createByteVector(new byte[] {1, 2, 3});
        tb.alignTo(2);
        tb.addOffsetField(0, ints, 0);
        tb.addOffsetField(1, bytes, 0);
        tb.finish(tb.endTable());
        ByteBuffer buffer = ByteBuffer.wrap(tb.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        int root = buffer.getInt(0);
        assertEquals(Arrays.asList(5, 6, 7), TableBuilder.readIntList(buffer, root, 4));
        assertArrayEquals(new byte[] {1, 2, 3}, TableBuilder.readByteVector(buffer, root, 6));
    }

    @Test
    public void userKeepsByteFlagsAndPictureKeepsPivot() {
        User user = new User();
        user.uin = 12345L;
        user.nickName = "nick";
        user.isAnnualVip = 1;
        user.sex = 2;
        User back = UserSerializer.fromBytes(UserSerializer.toBytes(user));
        assertEquals(12345L, back.uin);
        assertEquals("nick", back.nickName);
        assertEquals(1, back.isAnnualVip);
        assertEquals(2, back.sex);

        PictureUrl picture = new PictureUrl("http://example.invalid/p.jpg", 640, 480);
        picture.pivotYRate = 0.33F;
        TableBuilder tb = new TableBuilder();
        tb.finish(PictureUrlCodec.writeTable(tb, picture));
        ByteBuffer buffer = ByteBuffer.wrap(tb.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        PictureUrl read = PictureUrlCodec.readTableAt(buffer, buffer.getInt(0));
        assertEquals(picture.url, read.url);
        assertEquals(480, read.height);
        assertEquals(0.33F, read.pivotYRate, 0.0001F);
    }
}
