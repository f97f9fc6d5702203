/*
 * Declares no ids of its own; inherits every PlayerResources$ColorId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$ColorId;

public interface FeedResources$ColorId extends PlayerResources$ColorId {
}
