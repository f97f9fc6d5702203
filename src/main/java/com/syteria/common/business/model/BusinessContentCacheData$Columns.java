/*
 * Empty final class with no fields, methods or nested types.
 */
package com.syteria.common.business.model;

public final class BusinessContentCacheData$Columns {

}
