// Stand-in for the server protocol struct FileUpload.UploadVideoInfoRsp (JCE wire format).
package FileUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UploadVideoInfoRsp extends JceStruct {

    public UploadVideoInfoRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
