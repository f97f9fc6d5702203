/*
 * Declares no ids of its own; inherits every PlayerResources$RawId member.
 */
package com.tencent.mobileqq.qzoneplayer.video;

import com.tencent.mobileqq.qzoneplayer.ui.common.PlayerResources$RawId;

public interface FeedResources$RawId extends PlayerResources$RawId {
}
