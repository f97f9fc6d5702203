/*
 * Drives a settings row made of a container that holds a title, a subtitle and a switch, plus a
 * separate content view whose visibility follows the row. setUrlsWithMode sets visibility from a
 * URL list, then sets the title text and the switch from a mode number. setItemEnabled can
 * override the whole row; once the row is disabled, later URL updates only hide it. The container
 * and the content view are handled separately, so either may be null.
 */
package unnamed;

import com.syteria.R;

import android.view.View;
import android.webkit.URLUtil;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.widget.Switch;

import java.util.ArrayList;

public class SettingItemView {
    protected RelativeLayout container;
    protected View contentView;

    protected TextView titleView;
    protected TextView subtitleView;
    protected Switch switchView;
    private boolean enabled = true;
    protected int mode;

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALT = 1;

    public SettingItemView(RelativeLayout container, View contentView, int mode) {
        // With a null container the child views stay null, and the title and switch updates are
        // skipped.
        if (container != null) {
            bindViews(container);
            this.container = container;
        }
        this.contentView = contentView;
        this.mode = mode;
    }

    private void bindViews(RelativeLayout container) {
        titleView = (TextView) container.findViewById(R.id.setting_item_title);
        subtitleView = (TextView) container.findViewById(R.id.setting_item_subtitle);
        switchView = (Switch) container.findViewById(R.id.setting_item_switch);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (switchView != null && listener != null) {
            switchView.setOnCheckedChangeListener(listener);
        }
    }

    public void setUrls(ArrayList<String> urls, int mode) {
        // Passes MODE_DEFAULT as the sub-mode, so mode 3 here always picks the close title.
        setUrlsWithMode(urls, mode, SettingItemView.MODE_DEFAULT);
    }

    public void setUrlsWithMode(ArrayList<String> urls, int mode, int subMode) {
        boolean flag = false;
        // A disabled row returns before the mode is stored, so the title and switch keep their
        // previous state.
        if (!enabled) {
            if (container != null) container.setVisibility(View.GONE);
            setContentVisible(false);
            return;
        }

        // A null list changes nothing, not even the stored mode.
        if (urls != null) {

            if (urls.size() > 0) {
                // hidden only when every url is a network url
                flag = true;
                for (String url : urls) {
                    if (!URLUtil.isNetworkUrl(url)) {
                        flag = false;
                        break;
                    }
                }
                if (!flag) {
                    if (container != null) container.setVisibility(View.VISIBLE);
                    setContentVisible(true);
                } else {
                    if (container != null) container.setVisibility(View.GONE);
                    setContentVisible(false);
                }
            } else {
                if (container != null) container.setVisibility(View.GONE);
                setContentVisible(false);
            }
            this.mode = mode;
            // Only modes 0, 2 and 3 set the title; any other value keeps the previous text.
            if (titleView != null && subtitleView != null) {
                switch (this.mode) {
                    case MODE_DEFAULT:
                        titleView.setText(R.string.setting_voice_input_title_forbidden);
                        break;
                    case 2:
                        titleView.setText(R.string.setting_voice_input_title_open);
                        break;
                    case 3:
                        if (subMode == MODE_ALT) {
                            titleView.setText(R.string.setting_voice_input_title_forbidden_alt);
                        } else {
                            titleView.setText(R.string.setting_voice_input_title_close);
                        }
                        break;
                }
            }
            if (switchView != null) {
                switch (this.mode) {
                    // Only mode 2 turns the switch on; every other mode turns it off.
                    case 2:
                        switchView.setChecked(true);
                        break;
                    case MODE_DEFAULT:
                    case 3:
                    default:
                        switchView.setChecked(false);
                        break;
                }
            }
        }
    }

    public void setContentVisible(boolean visible) {
        if (contentView != null) {
            if (visible) {
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }
        }
    }

    public void setItemEnabled(boolean status) {
        enabled = status;
        // Re-enabling shows the content view but not the container, which reappears only on the
        // next URL update that makes the row visible.
        if (!status && container != null) {
            container.setVisibility(View.GONE);
        }
        setContentVisible(status);
    }
}
