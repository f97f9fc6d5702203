// Stand-in for the server protocol struct NS_MOBILE_MATERIAL.CustomAlbumTemplate (JCE wire format).
package NS_MOBILE_MATERIAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class CustomAlbumTemplate extends JceStruct {
    static ArrayList<CustomAlbumItem> cache_vecItems;
    static stBgImage cache_stTmpBgImageLarge;
    static stBgImage cache_stTmpBgImageMiddle;

    public ArrayList<CustomAlbumItem> vecItems;
    public stBgImage stTmpBgImageLarge;
    public stBgImage stTmpBgImageMiddle;

    public CustomAlbumTemplate() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vecItems != null) {
            os.write(vecItems, 0);
        }
        if (stTmpBgImageLarge != null) {
            os.write(stTmpBgImageLarge, 1);
        }
        if (stTmpBgImageMiddle != null) {
            os.write(stTmpBgImageMiddle, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecItems == null) {
            ArrayList<CustomAlbumItem> proto = new ArrayList<CustomAlbumItem>();
            proto.add(new CustomAlbumItem());
            cache_vecItems = proto;
        }
        vecItems = (ArrayList<CustomAlbumItem>) is.read(cache_vecItems, 0, false);
        if (cache_stTmpBgImageLarge == null) {
            cache_stTmpBgImageLarge = new stBgImage();
        }
        stTmpBgImageLarge = (stBgImage) is.read(cache_stTmpBgImageLarge, 1, false);
        if (cache_stTmpBgImageMiddle == null) {
            cache_stTmpBgImageMiddle = new stBgImage();
        }
        stTmpBgImageMiddle = (stBgImage) is.read(cache_stTmpBgImageMiddle, 2, false);
    }
}
