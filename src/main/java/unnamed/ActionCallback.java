/*
 * Callback with three button actions, which a caller invokes as primary, secondary or tertiary.
 */
package unnamed;

/**
 * 按钮操作回调接口
 */
public interface ActionCallback {

    void onPrimaryAction();

    void onSecondaryAction();

    void onTertiaryAction();
}
