package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's colour resource keys.
 */
public interface PlayerResources$ColorId {
}
