/*
 * Exposes one eagerly created singleton proxy that reports the feed component module's fully
 * qualified class name, while its own getModule returns null.
 */
package unnamed;

import com.syteria.module.Proxy;

/**
 * 动态流组件模块代理（Module Proxy）
 * 封装 FeedcomponentModule 的代理访问接口
 */
public class FeedComponentProxy extends Proxy {
    public static final FeedComponentProxy INSTANCE = new FeedComponentProxy();

    @Override
    public String getModuleClassName() {
        return "com.syteria.module.feedcomponent.FeedcomponentModule";
    }

    public com.syteria.module.Module getModule() {
        return null;
    }
}
