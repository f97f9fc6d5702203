// Stand-in for the server protocol struct NS_MOBILE_VIDEO.s_bottom_button (JCE wire format).
package NS_MOBILE_VIDEO;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class s_bottom_button extends JceStruct {
    static Map<Integer, Integer> cache_stMapABTest;
    static Map<String, String> cache_extendInfo;

    public String button_text = "";
    public int actionType = 0;
    public String actionUrl = "";
    public String buttonImg = "";
    public String buttonBackgroundImg = "";
    public String buttonIcon = "";
    public Map<Integer, Integer> stMapABTest;
    public int appearTime = 0;
    public int durationTime = 0;
    public String animation_url = "";
    public int animation_duration = 0;
    public Map<String, String> extendInfo;

    public s_bottom_button() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (button_text != null) {
            os.write(button_text, 0);
        }
        os.write(actionType, 1);
        if (actionUrl != null) {
            os.write(actionUrl, 2);
        }
        if (buttonImg != null) {
            os.write(buttonImg, 3);
        }
        if (buttonBackgroundImg != null) {
            os.write(buttonBackgroundImg, 4);
        }
        if (buttonIcon != null) {
            os.write(buttonIcon, 5);
        }
        if (stMapABTest != null) {
            os.write(stMapABTest, 6);
        }
        os.write(appearTime, 7);
        os.write(durationTime, 8);
        if (animation_url != null) {
            os.write(animation_url, 9);
        }
        os.write(animation_duration, 10);
        if (extendInfo != null) {
            os.write(extendInfo, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        button_text = is.read(button_text, 0, false);
        actionType = is.read(actionType, 1, false);
        actionUrl = is.read(actionUrl, 2, false);
        buttonImg = is.read(buttonImg, 3, false);
        buttonBackgroundImg = is.read(buttonBackgroundImg, 4, false);
        buttonIcon = is.read(buttonIcon, 5, false);
        if (cache_stMapABTest == null) {
            HashMap<Integer, Integer> proto1 = new HashMap<Integer, Integer>();
            proto1.put(0, 0);
            cache_stMapABTest = proto1;
        }
        stMapABTest = (Map<Integer, Integer>) is.read(cache_stMapABTest, 6, false);
        appearTime = is.read(appearTime, 7, false);
        durationTime = is.read(durationTime, 8, false);
        animation_url = is.read(animation_url, 9, false);
        animation_duration = is.read(animation_duration, 10, false);
        if (cache_extendInfo == null) {
            HashMap<String, String> proto1 = new HashMap<String, String>();
            proto1.put("", "");
            cache_extendInfo = proto1;
        }
        extendInfo = (Map<String, String>) is.read(cache_extendInfo, 11, false);
    }
}
