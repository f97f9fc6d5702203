package com.tencent.mobileqq.qzoneplayer.proxy;

/**
 * The content type a cache file is stored under; its value is written into the file name.
 */
public enum FileType
{
  DEFAULT("default");

  private final String value;

  private FileType(String paramString)
  {
    this.value = paramString;
  }

  public String getValue()
  {
    return this.value;
  }

  /**
   * Unknown values read back from a file name fall back to DEFAULT.
   */
  public static FileType fromValue(String paramString)
  {
    for (FileType localFileType : values())
      if (localFileType.value.equals(paramString))
        return localFileType;
    return DEFAULT;
  }
}
