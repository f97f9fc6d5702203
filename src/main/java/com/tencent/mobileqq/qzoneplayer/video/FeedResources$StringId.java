/*
 * Declares no ids of its own; inherits every PlayerResources$StringId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$StringId;

public interface FeedResources$StringId extends PlayerResources$StringId {
}
