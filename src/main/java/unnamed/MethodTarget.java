/*
 * Pairs a reflected Method with the object to invoke it on, plus the ServiceCmdDispatcher given at
 * construction; both public fields start as null.
 */
package unnamed;

import com.syteria.preview.service.ServiceCmdDispatcher;

import java.lang.reflect.Method;

public class MethodTarget
{
    public Method method;
    public Object target;
    final ServiceCmdDispatcher dispatcher;

    public MethodTarget(ServiceCmdDispatcher serviceCmdDispatcher)
    {
        this.dispatcher = serviceCmdDispatcher;
    }
}
