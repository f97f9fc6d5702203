package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's layout resource keys.
 */
public interface PlayerResources$LayoutId {
}
