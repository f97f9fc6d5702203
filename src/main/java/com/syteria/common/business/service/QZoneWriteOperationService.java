package com.syteria.common.business.service;

public class QZoneWriteOperationService {
}
