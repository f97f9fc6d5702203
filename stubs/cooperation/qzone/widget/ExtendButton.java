// Stand-in for the host app (cooperation.qzone.widget.ExtendButton): a title-bar button that can be shown checked.
package cooperation.qzone.widget;

public class ExtendButton extends android.widget.Button {

    /** Shows the button checked (selected) or not. */
    public void setChecked(boolean checked) {
        setSelected(checked);
    }

    public ExtendButton(android.content.Context context) {
        super(context);
    }

    public ExtendButton(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
