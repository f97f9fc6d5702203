package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's raw resource keys.
 */
public interface PlayerResources$RawId {
}
