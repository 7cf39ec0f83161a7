/*
 * Starts the ArC container and then its bean container, and stores each result in the startup
 * context. The shutdown context, a runtime value and a listener must already be stored by earlier
 * tasks under the keys read here. The container is stored first and then read back to set up the
 * bean container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

public class ArcProcessor$generateResources1337887788 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // deploy_0 declares throws Exception and deploy declares none, so a checked failure is
        // rethrown as a RuntimeException that keeps the original cause.
        try {
            deploy_0(startupContext, $quarkus$createArray());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] chain) throws Exception {
        ArcRecorder recorder = new ArcRecorder();
        Object shutdownContext;
        shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object runtimeValue;
        runtimeValue = startupContext.getValue("proxykey16");
        startupContext.putValue("proxykey95", recorder.initContainer(((ShutdownContext)shutdownContext), ((RuntimeValue)runtimeValue)));
        ArrayList beanContainerListeners;
        // The capacity of 1 matches the single listener added below.
        beanContainerListeners = new ArrayList(1);
        Object listener;
        listener = startupContext.getValue("proxykey71");
        beanContainerListeners.add(listener);
        // This reads "proxykey95", which the initContainer line just stored, so those two lines
        // must stay in this order.
        startupContext.putValue("proxykey97", recorder.initBeanContainer(((ArcContainer)startupContext.getValue("proxykey95")), beanContainerListeners));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
