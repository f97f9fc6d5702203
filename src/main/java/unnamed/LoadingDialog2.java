package unnamed;

import android.content.Context;

import com.tencent.mobileqq.widget.QQProgressDialog;

/**
 * The busy dialog shown while a request is out: a spinner and one line of text, set as the
 * loading text or as the title.
 */
public class LoadingDialog2 extends QQProgressDialog {

    public LoadingDialog2(Context context) {
        super(context);
    }

    public void setLoadingText(String text) {
        setMessage(text);
    }

    @Override
    public void setTitle(CharSequence title) {
        setMessage(title);
    }

    @Override
    public void setTitle(int titleId) {
        setMessage(getContext().getText(titleId));
    }
}
