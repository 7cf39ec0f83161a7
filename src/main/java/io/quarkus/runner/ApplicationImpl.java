/*
 * Fills one StartupContext with the values the startup tasks read, then deploys the Agroal,
 * Hibernate ORM and Arc tasks on it in that order. While the Arc task deploys, it calls the
 * listener stored under proxykey71. That listener reads back the data source support and the
 * container that the tasks store, and prints one started line. doStop closes the same context,
 * which stops the Arc container.
 */
package io.quarkus.runner;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.deployment.steps.ArcProcessor$generateResources1337887788;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * The start that the runtime loads by this name: it stores what earlier tasks of the full build
 * store, then deploys the three startup tasks in the order of the keys that they store.
 */
public class ApplicationImpl extends Application {
    /**
     * Set by doStart and closed by doStop, so doStop needs doStart to have run first.
     */
    private StartupContext startupContext;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext startupContext = new StartupContext();
        this.startupContext = startupContext;
        startupContext.setCommandLineArguments(args);
        startupContext.putValue("proxykey16", new VertxRecorder().currentContextFactory());
        BeanContainerListener listener = beanContainer -> {
            DataSourceSupport support = ((Supplier<DataSourceSupport>) startupContext.getValue("proxykey24")).get();
            // Picks the entry flagged isDefault; get() throws NoSuchElementException if there is
            // none, and the Agroal task stores exactly one, named <default>.
            DataSourceSupport.Entry entry = support.entries.values().stream().filter(e -> e.isDefault).findFirst().get();
            boolean running = ((ArcContainer) startupContext.getValue("proxykey95")).isRunning();
            // With the Agroal task's values this prints, for example, "startup-tasks started:
            // datasource <default> (h2, org.h2.Driver), container running".
            System.out.println(getName() + " started: datasource " + entry.dataSourceName + " (" + entry.resolvedDbKind
                    + ", " + entry.resolvedDriverClass + "), container " + (running ? "running" : "not running"));
        };
        startupContext.putValue("proxykey71", listener);
        ShutdownConfig config = new ShutdownConfig();
        config.timeout = Optional.empty();
        new ShutdownRecorder(config).setListeners(List.of());
        // Agroal must deploy before Arc, because the Arc task calls the listener while it deploys
        // and the listener reads the supplier stored under proxykey24.
        new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(startupContext);
        new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(startupContext);
        new ArcProcessor$generateResources1337887788().deploy(startupContext);
    }

    @Override
    protected void doStop() {
        startupContext.close();
        System.out.println(getName() + " stopped");
    }

    @Override
    public String getName() {
        return "startup-tasks";
    }
}
