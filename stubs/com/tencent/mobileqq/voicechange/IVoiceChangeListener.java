// Stand-in for the host app (com.tencent.mobileqq.voicechange.IVoiceChangeListener): listener of the host's voice-change engine, which is not here and never calls it.
package com.tencent.mobileqq.voicechange;

public interface IVoiceChangeListener {
}
