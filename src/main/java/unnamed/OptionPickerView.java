package unnamed;

/**
 * Option picker configured through its picker builder.
 */
public interface OptionPickerView extends ScrollTitleBar {
    void setGravity(int gravity);

    OptionPickerBuilder getOptionBuilder();

    void setAdapter(DoubleClickCallback callback);

    void setItemScale(int index, float scale);
}
