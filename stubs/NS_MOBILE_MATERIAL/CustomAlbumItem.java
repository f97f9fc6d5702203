// Stand-in for the server protocol struct NS_MOBILE_MATERIAL.CustomAlbumItem (JCE wire format).
package NS_MOBILE_MATERIAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CustomAlbumItem extends JceStruct {
    static stBgImage cache_stBgImage;
    static stBgImage cache_stBgImageClick;
    static stBgImage cache_stLeftImage;
    static stBgImage cache_stRightImage;

    public int iAlignment = 0;
    public int iDiameter = 0;
    public int iItemType = 0;
    public int iLargeFontSize = 0;
    public int iMarginTop = 0;
    public int iMiddleFontSize = 0;
    public int iSmallFontSize = 0;
    public int iTextColor = 0;
    public int iTextColorClick = 0;
    public stBgImage stBgImage;
    public stBgImage stBgImageClick;
    public stBgImage stLeftImage;
    public stBgImage stRightImage;

    public CustomAlbumItem() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iAlignment, 0);
        os.write(iDiameter, 1);
        os.write(iItemType, 2);
        os.write(iLargeFontSize, 3);
        os.write(iMarginTop, 4);
        os.write(iMiddleFontSize, 5);
        os.write(iSmallFontSize, 6);
        os.write(iTextColor, 7);
        os.write(iTextColorClick, 8);
        if (stBgImage != null) {
            os.write(stBgImage, 9);
        }
        if (stBgImageClick != null) {
            os.write(stBgImageClick, 10);
        }
        if (stLeftImage != null) {
            os.write(stLeftImage, 11);
        }
        if (stRightImage != null) {
            os.write(stRightImage, 12);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iAlignment = is.read(iAlignment, 0, false);
        iDiameter = is.read(iDiameter, 1, false);
        iItemType = is.read(iItemType, 2, false);
        iLargeFontSize = is.read(iLargeFontSize, 3, false);
        iMarginTop = is.read(iMarginTop, 4, false);
        iMiddleFontSize = is.read(iMiddleFontSize, 5, false);
        iSmallFontSize = is.read(iSmallFontSize, 6, false);
        iTextColor = is.read(iTextColor, 7, false);
        iTextColorClick = is.read(iTextColorClick, 8, false);
        if (cache_stBgImage == null) {
            cache_stBgImage = new stBgImage();
        }
        stBgImage = (stBgImage) is.read(cache_stBgImage, 9, false);
        if (cache_stBgImageClick == null) {
            cache_stBgImageClick = new stBgImage();
        }
        stBgImageClick = (stBgImage) is.read(cache_stBgImageClick, 10, false);
        if (cache_stLeftImage == null) {
            cache_stLeftImage = new stBgImage();
        }
        stLeftImage = (stBgImage) is.read(cache_stLeftImage, 11, false);
        if (cache_stRightImage == null) {
            cache_stRightImage = new stBgImage();
        }
        stRightImage = (stBgImage) is.read(cache_stRightImage, 12, false);
    }
}
