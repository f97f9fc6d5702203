package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import NS_FASHION_FEEDS_TAG_PROTO.TagInfo;
import NS_MOBILE_FEEDS.FaceRecommendInfo;
import NS_MOBILE_FEEDS.stPhotoTag;

import com.syteria.proxy.feedcomponent.model.CellLikeInfo;
import com.syteria.proxy.feedcomponent.model.PictureItem;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseData;
import com.syteria.proxy.feedcomponent.model.PolymorphicPraiseEmotionData;

import cooperation.qzone.model.FaceData;

import java.util.ArrayList;

import org.junit.Test;

/** A picture's tags and faces and a like's polymorphic praise come back from the feed cache as written. */
public class PictureTagCodecTest {

    @Test
    public void pictureTagsAndFacesRoundTrip() {
        PictureItem item = new PictureItem();
        item.photoTag = new ArrayList<stPhotoTag>();
        stPhotoTag tag = new stPhotoTag();
        tag.content = "beach";
        tag.direction = 1;
        tag.x_scale = 0.25f;
        tag.y_scale = 0.75f;
        item.photoTag.add(tag);
        item.faceLists = new ArrayList<FaceData>();
        FaceData face = new FaceData();
        face.groupid = "g1";
        face.isRecommend = true;
        face.targetuin = 10001L;
        face.recommend_infos = new ArrayList();
        FaceRecommendInfo recommend = new FaceRecommendInfo();
        recommend.nick = "friend";
        recommend.uin = 20002L;
        face.recommend_infos.add(recommend);
        item.faceLists.add(face);
        item.vecTagInfo = new ArrayList<TagInfo>();
        item.vecTagInfo.add(new TagInfo());
        item.vecTagInfo.add(new TagInfo());

        PictureItem back = PictureItemCodec.fromBytes(PictureItemCodec.toBytes(item));
        assertEquals("beach", back.photoTag.get(0).content);
        assertEquals(1, back.photoTag.get(0).direction);
        assertEquals(0.75f, back.photoTag.get(0).y_scale, 0.0001f);
        FaceData faceBack = back.faceLists.get(0);
        assertEquals("g1", faceBack.groupid);
        assertEquals(10001L, faceBack.targetuin);
        assertEquals("friend", ((FaceRecommendInfo) faceBack.recommend_infos.get(0)).nick);
        assertEquals(20002L, ((FaceRecommendInfo) faceBack.recommend_infos.get(0)).uin);
        assertEquals(2, back.vecTagInfo.size());
    }

    @Test
    public void likeKeepsItsPolymorphicPraise() {
        CellLikeInfo.LikeMan like = new CellLikeInfo.LikeMan();
        like.likeType = 3;
        like.polymorphicPraiseData = new PolymorphicPraiseData();
        like.polymorphicPraiseData.itemId = 7;
        PolymorphicPraiseEmotionData emotion = new PolymorphicPraiseEmotionData();
        emotion.iItemId = 8;
        emotion.strPraisePic = "pic";
        like.polymorphicPraiseData.polyPraiseEmotionData = emotion;
        like.polymorphicPraiseData.emotionDatas = new ArrayList<PolymorphicPraiseEmotionData>();
        like.polymorphicPraiseData.emotionDatas.add(emotion);

        CellLikeInfo.LikeMan back = LikeManCodec.fromBytes(LikeManCodec.toBytes(like));
        assertEquals(3, back.likeType);
        assertEquals(7, back.polymorphicPraiseData.itemId);
        assertEquals("pic", back.polymorphicPraiseData.polyPraiseEmotionData.strPraisePic);
        assertEquals(8, back.polymorphicPraiseData.emotionDatas.get(0).iItemId);

        CellLikeInfo.LikeMan plain = LikeManCodec.fromBytes(LikeManCodec.toBytes(new CellLikeInfo.LikeMan()));
        assertNull(plain.polymorphicPraiseData);
    }

    @Test
    public void dlnaIsOffWithoutItsModule() {
        // The DLNA module is downloaded; until it is loaded nothing reaches it and nothing is connected.
        assertFalse(DlnaManager.getInstance().isDlnaEnabled());
        assertFalse(DlnaManager.getInstance().isDlnaConnected());
        assertNull(DlnaManager.getInstance().getCurrentConnectDevice());
    }
}
