/*
 * Empty interface implemented by the ViewUtil Default and MQ adapter classes.
 */
package com.tencent.component.commonadapter.adapter.ViewUtil;

public abstract interface IViewUtilAdapter
{
}
