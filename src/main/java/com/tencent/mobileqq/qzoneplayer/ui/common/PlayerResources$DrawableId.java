package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's drawable resource keys.
 */
public interface PlayerResources$DrawableId {
}
