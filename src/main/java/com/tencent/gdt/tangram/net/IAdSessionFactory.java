package com.tencent.gdt.tangram.net;

/**
 * Declares no methods, so any class can implement it without adding code.
 */
public interface IAdSessionFactory 
{
}
