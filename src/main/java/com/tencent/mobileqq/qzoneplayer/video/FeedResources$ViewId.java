/*
 * Declares no ids of its own; inherits every PlayerResources$ViewId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$ViewId;

public interface FeedResources$ViewId extends PlayerResources$ViewId {
}
