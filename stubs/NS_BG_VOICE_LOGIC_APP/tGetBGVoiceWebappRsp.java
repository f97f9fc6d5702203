// Stand-in for the server protocol struct NS_BG_VOICE_LOGIC_APP.tGetBGVoiceWebappRsp (JCE wire format).
package NS_BG_VOICE_LOGIC_APP;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class tGetBGVoiceWebappRsp extends JceStruct {
    public int iRet = 0;
    public int loop_playback_flag = 0;
    public int play_mode_flag = 0;
    public byte[] stBGVoice;
    public String strErrMsg = "";
    public int wifi_auto_play = 0;

    public tGetBGVoiceWebappRsp() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(iRet, 0);
        os.write(loop_playback_flag, 1);
        os.write(play_mode_flag, 2);
        if (stBGVoice != null) {
            os.write(stBGVoice, 3);
        }
        if (strErrMsg != null) {
            os.write(strErrMsg, 4);
        }
        os.write(wifi_auto_play, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iRet = is.read(iRet, 0, false);
        loop_playback_flag = is.read(loop_playback_flag, 1, false);
        play_mode_flag = is.read(play_mode_flag, 2, false);
        stBGVoice = is.read(stBGVoice, 3, false);
        strErrMsg = is.read(strErrMsg, 4, false);
        wifi_auto_play = is.read(wifi_auto_play, 5, false);
    }
}
