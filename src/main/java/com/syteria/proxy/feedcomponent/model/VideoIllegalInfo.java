package com.syteria.proxy.feedcomponent.model;

/**
 * The check result of one video url: its illegal flag (the server's code) and message. checkTime
 * is a boxed Long; it stays null after the no-argument or three-argument constructor, and
 * getCheckTime then returns null.
 */
public class VideoIllegalInfo {
	String url;
	int illegalFlag;
	Long checkTime;
	String extraInfo;

	public VideoIllegalInfo() {
	}

	public VideoIllegalInfo(String url, int illegalFlag, String extraInfo) {
		this.url = url;
		this.illegalFlag = illegalFlag;
		this.extraInfo = extraInfo;
	}

	public VideoIllegalInfo(String url, int illegalFlag, long checkTime, String extraInfo) {
		this.url = url;
		this.illegalFlag = illegalFlag;
		this.checkTime = checkTime;
		this.extraInfo = extraInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getIllegalFlag() {
		return illegalFlag;
	}

	public void setIllegalFlag(int illegalFlag) {
		this.illegalFlag = illegalFlag;
	}

	public Long getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(Long checkTime) {
		this.checkTime = checkTime;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}
}
