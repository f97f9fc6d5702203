package unnamed;

import com.syteria.dalvikhack.NotDoVerifyClasses;
import com.syteria.detail.ui.component.EightGridView;

import mqq.app.MobileQQ;

/**
 * One entry of a share/action panel (EightGridView): its menu id, label, icon or badge value,
 * visibility state (View.VISIBLE 0 / View.GONE 8) and selected flag. Each setter takes the panel
 * the item sits in, so that the panel shows the change at once.
 */
public class ActionPanelItem {
    private int id;
    private CharSequence label;
    /**
     * The icon resource id, or for a badge item its count.
     */
    private int value;
    private int state;
    private boolean flag;
    private Object tag;

    public ActionPanelItem(int id, CharSequence label, int icon, int visibility) {
        if (NotDoVerifyClasses.enabled) {
            MobileQQ.class.getName();
        }
        this.id = id;
        this.label = label;
        this.value = icon;
        this.state = visibility;
    }

    public int getId() {
        return id;
    }

    public CharSequence getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }

    public int getState() {
        return state;
    }

    public boolean getFlag() {
        return flag;
    }

    public Object getTag() {
        return tag;
    }

    public void setId(int id, EightGridView panel) {
        this.id = id;
        panel.refreshItem(this);
    }

    public void setText(CharSequence label, EightGridView panel) {
        this.label = label;
        panel.refreshItem(this);
    }

    public void setIcon(int icon, EightGridView panel) {
        this.value = icon;
        panel.refreshItem(this);
    }

    public void setValue(int value, EightGridView panel) {
        this.value = value;
        panel.refreshItem(this);
    }

    public void setVisibility(int visibility, EightGridView panel) {
        this.state = visibility;
        panel.refreshItem(this);
    }

    public void setVisible(boolean visible, EightGridView panel) {
        setVisibility(visible ? 0 : 8, panel);
    }

    public void setEnabled(boolean enabled, EightGridView panel) {
        this.flag = enabled;
        panel.refreshItem(this);
    }
}
