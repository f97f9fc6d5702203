package com.tencent.gdt.tangram.net;

/**
 * Builds one session for the report or request it stands for.
 */
public interface IAdSessionFactory 
{
	AdSession createSession();
}
