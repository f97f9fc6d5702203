package com.tencent.mobileqq.qzoneplayer.util;

/**
 * A log sink for the player: one call per level, each taking a tag and a message.
 */
public interface QLog
{
  int verbose(String tag, String msg);

  int debug(String tag, String msg);

  int info(String tag, String msg);

  int warn(String tag, String msg);

  int error(String tag, String msg);
}
