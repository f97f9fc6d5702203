/*
 * Empty interface implemented by CommonAdapter and its subclasses.
 */
package com.tencent.component.commonadapter.manager;

public abstract interface ICommonAdapter
{
}
