package com.syteria.network.report;

/**
 * Marker interface with no members; QZoneClickReportConfig implements it.
 */
public abstract interface ClickReport$ClickReportData
{
}
