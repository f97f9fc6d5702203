/*
 * Declares no ids of its own; inherits every PlayerResources$LayoutId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$LayoutId;

public interface FeedResources$LayoutId extends PlayerResources$LayoutId {
}
