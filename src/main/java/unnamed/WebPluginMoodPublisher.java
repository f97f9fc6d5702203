/*
 * Once a font finishes loading, composes a mood post from the content, extras and title captured
 * at construction. onFontLoaded builds a MoodComposer from the application context, the content,
 * an empty string and the extras, then calls compose with the title and a ComposeImageSaver that
 * wraps this object.
 */
package unnamed;

import android.graphics.Typeface;

import com.syteria.common.webplugin.WebPluginHandleLogic;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.text.QzoneFontManager;
import com.syteria.publish.wcsync.MoodComposer;
import com.tencent.qphone.base.util.BaseApplication;

import java.util.Map;

import mqq.app.MobileQQ;

public class WebPluginMoodPublisher implements QzoneFontManager.OnFontLoadListener {
    final WebPluginHandleLogic logic;
    final String content;
    final Map extras;
    final String title;

    public WebPluginMoodPublisher(WebPluginHandleLogic logic, String content, Map extras, String title) {
        this.logic = logic;
        this.content = content;
        this.extras = extras;
        this.title = title;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        new MoodComposer(BaseApplication.getContext(), this.content, "", this.extras).compose(this.title, new ComposeImageSaver(this));
    }
}
