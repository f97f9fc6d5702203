package com.tencent.mobileqq.qzoneplayer.ui.common;

/**
 * Marks the player's view resource keys.
 */
public interface PlayerResources$ViewId {
}
