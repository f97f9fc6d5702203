/*
 * Static Base64 encode and decode front ends that size the output buffers and hand the work to
 * Base64Decoder and Base64Encoder, whose flags control padding and line breaks.
 */
package com.syteria.proxy.feedcomponent.util;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

import unnamed.Base64Decoder;
import unnamed.Base64Encoder;

public class Base64
{
  public static byte[] decode(byte[] input, int flags)
  {
    return decode(input, 0, input.length, flags);
  }

  public static byte[] decode(byte[] input, int offset, int len, int flags)
  {
    // len * 3 / 4 is an upper bound on decoded bytes; 8 input characters give a 6-byte buffer,
    // trimmed below if padding yields fewer.
    Base64Decoder decoder = new Base64Decoder(flags, new byte[len * 3 / 4]);
    if (!decoder.process(input, offset, len, true))
      throw new IllegalArgumentException("bad base-64");
    // An exactly filled buffer is returned as is, avoiding a copy.
    if (decoder.outputLength == decoder.output.length)
      return decoder.output;
    byte[] result = new byte[decoder.outputLength];
    System.arraycopy(decoder.output, 0, result, 0, decoder.outputLength);
    return result;
  }

  public static byte[] encode(byte[] input, int flags)
  {
    return encode(input, 0, input.length, flags);
  }

  public static byte[] encode(byte[] input, int offset, int len, int flags)
  {
    Base64Encoder encoder = new Base64Encoder(flags, null);
    // Exact size of the encoded output, including padding and line breaks.
    int outputLen = len / 3 * 4;
    if (encoder.doPadding)
    {
      if (len % 3 > 0)
        outputLen += 4;
    }
    else
    {
      switch (len % 3)
      {
      // Without padding, 1 leftover byte needs 2 characters and 2 need 3; len 5 gives 4 + 3 = 7.
      case 1:
        outputLen += 2;
        break;
      case 2:
        outputLen += 3;
        break;
      default:
        break;
      }
    }
    if (encoder.doNewline && len > 0)
    {
      // One line break per started group of 57 input bytes (76 output characters); len 58 gives 2
      // breaks, each 2 bytes when doCr is set.
      int lineCount = (len - 1) / 57 + 1;
      outputLen += (encoder.doCr ? 2 : 1) * lineCount;
    }
    encoder.output = new byte[outputLen];
    encoder.process(input, offset, len, true);
    // The check runs only when assertions are enabled.
    assert encoder.outputLength == outputLen;
    return encoder.output;
  }

  Base64()
  {
    // Class reference used by the dalvik verification hack.
    if (NotDoVerifyClasses.enabled) {
      MobileQQ.class.getName();
    }
  }
}
