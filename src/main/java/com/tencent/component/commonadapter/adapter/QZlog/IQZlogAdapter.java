/*
 * Empty interface implemented by the QZlog Default and MQ adapter classes.
 */
package com.tencent.component.commonadapter.adapter.QZlog;

public abstract interface IQZlogAdapter
{
}
