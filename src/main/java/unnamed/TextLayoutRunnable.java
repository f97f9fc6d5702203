package unnamed;

import android.view.View;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.react.ui.text.QzoneReactTextView;

import mqq.app.MobileQQ;

/**
 * React Native lays views out itself and drops requestLayout, so the text view measures and lays
 * itself out again at its current bounds.
 */
public class TextLayoutRunnable implements Runnable {
    final QzoneReactTextView view;

    public TextLayoutRunnable(QzoneReactTextView view) {
        this.view = view;
        if (NotDoVerifyClasses.DO_VERIFY_CLASSES) {
            MobileQQ.class.getName();
        }
    }

    @Override
    public void run() {
        this.view.measure(View.MeasureSpec.makeMeasureSpec(this.view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(this.view.getHeight(), View.MeasureSpec.EXACTLY));
        this.view.layout(this.view.getLeft(), this.view.getTop(), this.view.getRight(), this.view.getBottom());
    }
}
