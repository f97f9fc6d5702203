package unnamed;

/**
 * Fluent builder for the picker. show() ends the chain.
 */
public interface OptionPickerBuilder {
    OptionPickerBuilder addOption(ScrollStateListener listener);

    OptionPickerBuilder addListener(TextData data);

    void show();
}
