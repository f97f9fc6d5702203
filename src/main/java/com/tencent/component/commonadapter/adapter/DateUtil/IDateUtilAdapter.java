/*
 * Empty interface implemented by the DateUtil Default and MQ adapter classes.
 */
package com.tencent.component.commonadapter.adapter.DateUtil;

public abstract interface IDateUtilAdapter
{
}
