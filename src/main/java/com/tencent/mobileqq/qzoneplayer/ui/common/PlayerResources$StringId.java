package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's string resource keys.
 */
public interface PlayerResources$StringId {
}
