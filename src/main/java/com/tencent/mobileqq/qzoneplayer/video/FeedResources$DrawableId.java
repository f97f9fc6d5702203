/*
 * Declares no ids of its own; inherits every PlayerResources$DrawableId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$DrawableId;

public interface FeedResources$DrawableId extends PlayerResources$DrawableId {
}
