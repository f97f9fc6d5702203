package com.tencent.component.hdasync;

class HdAsyncMessage
{
  BaseAction action;
  Object data;
}
