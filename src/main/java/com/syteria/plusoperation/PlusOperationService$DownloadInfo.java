package com.syteria.plusoperation;

import android.os.Handler;

import com.syteria.dalvikhack.NotDoVerifyClasses;

import mqq.app.MobileQQ;

/**
 * Describes one package request. A non-null handler selects title-bar loading, and a null handler
 * selects plus-menu loading.
 */
public class PlusOperationService$DownloadInfo
{
	final PlusOperationService service;
	
	public String url;
	public Handler handler;
	public String savePath;
	public String configKey;
	public PlusOperationService$DownloadInfo(PlusOperationService service) {
        this.service = service;
        if (!NotDoVerifyClasses.enabled)
            return;
        MobileQQ.class.getName();
    }
}
