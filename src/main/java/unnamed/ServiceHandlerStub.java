/*
 * Binder stub for IServiceHandler: each SendMsg from a caller is passed directly to the service's
 * handleRequest.
 */
package unnamed;

import com.syteria.preview.service.base.AbstractBaseService;

import cooperation.qzone.remote.IServiceHandler;
import cooperation.qzone.remote.SendMsg;

public class ServiceHandlerStub extends IServiceHandler.Stub
{
  final AbstractBaseService service;

  public ServiceHandlerStub(AbstractBaseService service1)
  {
    this.service = service1;
  }

  @Override
  public void sendMsg(SendMsg sendMsg)
  {
    // Runs on whatever thread delivered the binder call.
    this.service.handleRequest(sendMsg);
  }
}
