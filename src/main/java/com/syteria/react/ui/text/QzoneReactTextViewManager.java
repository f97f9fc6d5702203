/*
 * Exposes a native text view to React Native under the name "QzText". The manager builds each view
 * with a cell click listener and a view click listener, both given this manager. It copies the
 * fields of the "text" prop map onto the view, and takes rich text from the shadow node through
 * updateExtraData. dispatchClickOptEvent wraps a click payload with fixed code and msg fields, an
 * optional action and the view's extend string, then queues a TextClickEvent on the UIManager's
 * event dispatcher. The direct event table registers onQzTextTouch, the name that event reports,
 * plus onQzTextChangeFrame.
 */
package com.syteria.react.ui.text;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ReactProp;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.proxy.feedcomponent.FeedGlobalEnv;
import com.syteria.proxy.feedcomponent.text.TextCellLayout;
import com.syteria.util.QZLog;
import com.tencent.mobileqq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Map;

import mqq.app.MobileQQ;

import unnamed.ReactTextCellClickListener;
import unnamed.ReactTextViewClickListener;

public class QzoneReactTextViewManager extends BaseViewManager<QzoneReactTextView, QzoneReactTextShadowNode> {
    public static final String REACT_CLASS = "QzText";
    /**
     * Read once when the class is initialised. setText uses it as the fallback maximum width.
     */
    public static final int SCREEN_WIDTH = FeedGlobalEnv.getInstance().getScreenWidth();

    public String getName() {
        return getStaticName();
    }

    public QzoneReactTextViewManager() {
        // Reference MobileQQ when class verification is enabled
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    public static String getStaticName() {
        return REACT_CLASS;
    }

    @Override
    public QzoneReactTextView createViewInstance(ThemedReactContext themedReactContext) {
        // Both cell clicks and whole-view clicks are turned on. Each listener holds this manager,
        // so it can reach dispatchClickOptEvent.
        QzoneReactTextView qzoneReactTextView = new QzoneReactTextView(themedReactContext);
        qzoneReactTextView.setCellClickable(true);
        qzoneReactTextView.setClickable(true);
        qzoneReactTextView.setOnCellClickListener(new ReactTextCellClickListener(this));
        qzoneReactTextView.setOnClickListener(new ReactTextViewClickListener(this));
        return qzoneReactTextView;
    }

    /**
     * The view is cast to QzoneReactTextView and its context to ReactContext, so only views
     * created by this manager fit. The "action" key is left out when eventName is null or empty.
     * The event is dropped silently when the context has no catalyst instance.
     */
    public final void dispatchClickOptEvent(View view, String eventName, WritableMap body) {
        WritableMap dataOfEvent = Arguments.createMap();
        dataOfEvent.putInt("code", 0);
        dataOfEvent.putString("msg", "SUCCESS");
        if (!TextUtils.isEmpty(eventName)) {
            dataOfEvent.putString("action", eventName);
        }
        dataOfEvent.putMap("data", body);
        dataOfEvent.putString("extend", ((QzoneReactTextView) view).getExtendInfo());
        ReactContext rContext = (ReactContext) view.getContext();
        if (rContext != null && rContext.getCatalystInstance() != null) {
            rContext.getNativeModule(UIManagerModule.class).getEventDispatcher().dispatchEvent(new TextClickEvent(view.getId(), SystemClock.uptimeMillis(), dataOfEvent));
        }
    }

    @ReactProp(name = "text")
    public void setText(QzoneReactTextView qzoneReactTextView, ReadableMap readableMap) {
        if (readableMap != null) {
            int numberOfLines = -1;
            if (readableMap.hasKey("numberOfLines")) {
                numberOfLines = readableMap.getInt("numberOfLines");
            }
            // -1 marks an absent numberOfLines. In that case the current max line count is left as
            // it is rather than reset.
            if (numberOfLines != -1) {
                qzoneReactTextView.setMaxLine(numberOfLines);
            }
            int maxWidth = 0;
            if (readableMap.hasKey("maxWidth")) {
                maxWidth = readableMap.getInt("maxWidth");
            }
            // An absent key or an explicit 0 both fall back to the screen width less 20dp. For
            // example, on a 1080px screen at density 3 this gives 1080 - 60 = 1020.
            if (maxWidth == 0) {
                maxWidth = SCREEN_WIDTH - ViewUtils.dpToPx(20.0f);
            }
            qzoneReactTextView.setMaxWidth(maxWidth);
            // SP is converted to pixels and rounded up. For example, 15sp at a scale of 2.75 gives
            // 41.25, which becomes 42.
            qzoneReactTextView.setTextSize((int) ((float) Math.ceil((double) PixelUtil.toPixelFromSP((float) readableMap.getDouble("fontSize")))));
            try {
                // A missing or unparseable color is swallowed, so the view keeps its previous
                // color.
                qzoneReactTextView.setTextColor(Color.parseColor(readableMap.getString("color")));
            } catch (Throwable th) {
            }
            if (readableMap.hasKey("customFont")) {
                String customFontParas = readableMap.getString("customFont");
                if (!TextUtils.isEmpty(customFontParas)) {
                    try {
                        // The format is "type,name[,style]". For example, "2,abc,1" calls
                        // setFont(2, "abc", normalizeFontStyle(1)). With only two parts the style
                        // is 0. A bad number or a missing name is caught and logged, and the font
                        // stays as it was.
                        String[] split = customFontParas.split(",");
                        int fontType = Integer.parseInt(split[0]);
                        int style = 0;
                        if (split.length >= 3) {
                            style = Integer.parseInt(split[2]);
                        }
                        qzoneReactTextView.setFont(fontType, split[1], TextCellLayout.normalizeFontStyle(style));
                    } catch (Throwable th) {
                        QZLog.e(REACT_CLASS, "exception, ", th);
                    }
                }
            }
            if (readableMap.hasKey("colorAnimation")) {
                String colorAnimationParas = readableMap.getString("colorAnimation");
                if (!TextUtils.isEmpty(colorAnimationParas)) {
                    try {
                        String[] split2 = colorAnimationParas.split(",");
                        ArrayList<Integer> colors = new ArrayList<>(2);
                        // Every segment except the last is parsed as a color, and the integer
                        // comes from index 2. For example, "#FF0000,#0000FF,800" yields two colors
                        // and 800. Any parse or index failure is logged and no animation is set.
                        int parseTimesCount = split2.length - 1;
                        for (int i = 0; i < parseTimesCount; i++) {
                            colors.add(Integer.valueOf(Color.parseColor(split2[i])));
                        }
                        qzoneReactTextView.setTextColorAnimation(colors, Integer.parseInt(split2[2]));
                    } catch (Throwable th2) {
                        QZLog.e(REACT_CLASS, "exception, ", th2);
                    }
                }
            }
            if (readableMap.hasKey("extend")) {
                String extend = readableMap.getString("extend");
                // An empty extend string is ignored, so an earlier value survives. That earlier
                // value is what dispatchClickOptEvent reports under "extend".
                if (!TextUtils.isEmpty(extend)) {
                    qzoneReactTextView.setExtendInfo(extend);
                }
            }
            // The text is applied last, after the size, width, color and font settings above.
            qzoneReactTextView.setText(readableMap.getString("text"));
        }
    }

    @Override
    public void updateExtraData(QzoneReactTextView qzoneReactTextView, Object extraData) {
        // The cast requires the extra data to be a Spanned. Only its characters are passed on,
        // because toString drops the spans.
        qzoneReactTextView.setRichText(((Spanned) extraData).toString());
    }

    @Override
    public QzoneReactTextShadowNode createShadowNodeInstance() {
        return new QzoneReactTextShadowNode(false);
    }

    public Class<? extends QzoneReactTextShadowNode> getShadowNodeClass() {
        return getStaticShadowNodeClass();
    }

    public static Class<? extends QzoneReactTextShadowNode> getStaticShadowNodeClass() {
        return QzoneReactTextShadowNode.class;
    }

    @Override
    public Map getExportedViewConstants() {
        return super.getExportedViewConstants();
    }

    @Override
    public Map getExportedCustomBubblingEventTypeConstants() {
        return super.getExportedCustomBubblingEventTypeConstants();
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return getStaticExportedCustomDirectEventTypeConstants();
    }

    public static Map<String, Object> getStaticExportedCustomDirectEventTypeConstants() {
        // Each event name is its own registration name, so JS props use the same names.
        return MapBuilder.of("onQzTextTouch", MapBuilder.of("registrationName", "onQzTextTouch"), "onQzTextChangeFrame", MapBuilder.of("registrationName", "onQzTextChangeFrame"));
    }
}
