// Stand-in for the server protocol struct MOBILE_QZMALL_PROTOCOL.CommWidgetInfo (JCE wire format).
package MOBILE_QZMALL_PROTOCOL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CommWidgetInfo extends JceStruct {
    static ArrowInfo cache_stArrowInfo;
    static DescInfo cache_stDescInfo;
    static NumberInfo cache_stNumberInfo;
    static WidgetMargin cache_stWidgetMargin;

    public boolean bShow = false;
    public ArrowInfo stArrowInfo;
    public DescInfo stDescInfo;
    public NumberInfo stNumberInfo;
    public WidgetMargin stWidgetMargin;
    public String strJumpUrl = "";
    public String strWidgetUrl = "";
    public int type = 0;
    public long uiFrameIntervalMs = 0L;
    public long uiLevel = 0L;
    public long uiLoopIntervalMs = 0L;

    public CommWidgetInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(bShow, 0);
        if (stArrowInfo != null) {
            os.write(stArrowInfo, 1);
        }
        if (stDescInfo != null) {
            os.write(stDescInfo, 2);
        }
        if (stNumberInfo != null) {
            os.write(stNumberInfo, 3);
        }
        if (stWidgetMargin != null) {
            os.write(stWidgetMargin, 4);
        }
        if (strJumpUrl != null) {
            os.write(strJumpUrl, 5);
        }
        if (strWidgetUrl != null) {
            os.write(strWidgetUrl, 6);
        }
        os.write(type, 7);
        os.write(uiFrameIntervalMs, 8);
        os.write(uiLevel, 9);
        os.write(uiLoopIntervalMs, 10);
    }

    @Override
    public void readFrom(JceInputStream is) {
        bShow = is.read(bShow, 0, false);
        if (cache_stArrowInfo == null) {
            cache_stArrowInfo = new ArrowInfo();
        }
        stArrowInfo = (ArrowInfo) is.read(cache_stArrowInfo, 1, false);
        if (cache_stDescInfo == null) {
            cache_stDescInfo = new DescInfo();
        }
        stDescInfo = (DescInfo) is.read(cache_stDescInfo, 2, false);
        if (cache_stNumberInfo == null) {
            cache_stNumberInfo = new NumberInfo();
        }
        stNumberInfo = (NumberInfo) is.read(cache_stNumberInfo, 3, false);
        if (cache_stWidgetMargin == null) {
            cache_stWidgetMargin = new WidgetMargin();
        }
        stWidgetMargin = (WidgetMargin) is.read(cache_stWidgetMargin, 4, false);
        strJumpUrl = is.read(strJumpUrl, 5, false);
        strWidgetUrl = is.read(strWidgetUrl, 6, false);
        type = is.read(type, 7, false);
        uiFrameIntervalMs = is.read(uiFrameIntervalMs, 8, false);
        uiLevel = is.read(uiLevel, 9, false);
        uiLoopIntervalMs = is.read(uiLoopIntervalMs, 10, false);
    }
}
