// Stand-in for the server protocol struct FileUpload.UploadPicInfoReq (JCE wire format).
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadPicInfoReq extends JceStruct {
    static Map<String, String> cache_mapExt;
    static MultiPicInfo cache_mutliPicInfo;
    static PicExtendInfo cache_stExtendInfo;
    static Map<String, String> cache_stExternalMapExt;

    public long iBatchID = 0L;
    public int iBusiNessType = 0;
    public long iUploadTime = 0L;
    public Map<String, String> mapExt;
    public MultiPicInfo mutliPicInfo;
    public String sExif_CameraMaker = "";
    public String sExif_CameraModel = "";
    public String sExif_Latitude = "";
    public String sExif_LatitudeRef = "";
    public String sExif_Longitude = "";
    public String sExif_LongitudeRef = "";
    public PicExtendInfo stExtendInfo;
    public Map<String, String> stExternalMapExt;
    public byte[] vBusiNessData;

    public UploadPicInfoReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iBatchID, 0);
        os.write(iBusiNessType, 1);
        os.write(iUploadTime, 2);
        if (mapExt != null) {
            os.write(mapExt, 3);
        }
        if (mutliPicInfo != null) {
            os.write(mutliPicInfo, 4);
        }
        if (sExif_CameraMaker != null) {
            os.write(sExif_CameraMaker, 5);
        }
        if (sExif_CameraModel != null) {
            os.write(sExif_CameraModel, 6);
        }
        if (sExif_Latitude != null) {
            os.write(sExif_Latitude, 7);
        }
        if (sExif_LatitudeRef != null) {
            os.write(sExif_LatitudeRef, 8);
        }
        if (sExif_Longitude != null) {
            os.write(sExif_Longitude, 9);
        }
        if (sExif_LongitudeRef != null) {
            os.write(sExif_LongitudeRef, 10);
        }
        if (stExtendInfo != null) {
            os.write(stExtendInfo, 11);
        }
        if (stExternalMapExt != null) {
            os.write(stExternalMapExt, 12);
        }
        if (vBusiNessData != null) {
            os.write(vBusiNessData, 13);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        iBatchID = is.read(iBatchID, 0, false);
        iBusiNessType = is.read(iBusiNessType, 1, false);
        iUploadTime = is.read(iUploadTime, 2, false);
        if (cache_mapExt == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_mapExt = proto1;
        }
        mapExt = (Map<String, String>) is.read(cache_mapExt, 3, false);
        if (cache_mutliPicInfo == null) {
            cache_mutliPicInfo = new MultiPicInfo();
        }
        mutliPicInfo = (MultiPicInfo) is.read(cache_mutliPicInfo, 4, false);
        sExif_CameraMaker = is.read(sExif_CameraMaker, 5, false);
        sExif_CameraModel = is.read(sExif_CameraModel, 6, false);
        sExif_Latitude = is.read(sExif_Latitude, 7, false);
        sExif_LatitudeRef = is.read(sExif_LatitudeRef, 8, false);
        sExif_Longitude = is.read(sExif_Longitude, 9, false);
        sExif_LongitudeRef = is.read(sExif_LongitudeRef, 10, false);
        if (cache_stExtendInfo == null) {
            cache_stExtendInfo = new PicExtendInfo();
        }
        stExtendInfo = (PicExtendInfo) is.read(cache_stExtendInfo, 11, false);
        if (cache_stExternalMapExt == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_stExternalMapExt = proto1;
        }
        stExternalMapExt = (Map<String, String>) is.read(cache_stExternalMapExt, 12, false);
        vBusiNessData = is.read(vBusiNessData, 13, false);
    }
}
