/*
 * Click listener that turns a tap on a QzoneReactTextView into a React Native event. It builds a
 * map holding one "extend" string taken from the clicked view and passes it to the manager as a
 * "text" click event.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.ui.text.QzoneReactTextView;
import com.syteria.react.ui.text.QzoneReactTextViewManager;

import mqq.app.MobileQQ;

public class ReactTextViewClickListener implements View.OnClickListener {
    final QzoneReactTextViewManager manager;

    public ReactTextViewClickListener(QzoneReactTextViewManager manager) {
        this.manager = manager;
        // Refers to a class outside this dex so the class is not pre-verified
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void onClick(View view) {
        WritableMap eventData = Arguments.createMap();
        // The cast assumes the listener is attached only to QzoneReactTextView instances; any
        // other view throws ClassCastException.
        eventData.putString("extend", ((QzoneReactTextView) view).getExtendInfo());
        this.manager.dispatchClickOptEvent(view, "text", eventData);
    }
}
