package unnamed;

import java.util.Calendar;

/**
 * Picker view reached through the scroll title bar contract.
 */
public interface DateTimePickerView extends ScrollTitleBar {
    void setAlphaValue(float value);

    TitleTouchAreaBuilder getOptionBuilder();

    long getTimestamp();

    void setDimAmount(float amount);

    void setDate(Calendar date);

    void setVisibleCount(int count);

    void setRange(int start, int end);

    TitleActionBuilder getTitleBuilder();

    void setPadding(int padding);

    void setColumnCount(int count);

    void setMaxScale(float scale);

    TitleEaseViewBuilder getFooterBuilder();

    TitleIconBuilder getContentBuilder();

    /**
     * The builder of the title bar's right icon button (the page's menu).
     */
    ContentHost getRootView();

    /**
     * Day of month of the date the picker shows; 0 when it shows none.
     */
    int getSelectedDay();

    /**
     * Shows or hides the right icon button.
     */
    void setActionVisibility(int visibility);
}
