/*
 * Deploys each startup task alone on a fresh StartupContext and checks the keys it reads and
 * stores. The Agroal task stores a supplier of one default H2 data source, and the Hibernate task
 * stores two suppliers. The Arc task needs a listener under proxykey71, starts a container under
 * proxykey95 and hands its bean container to that listener.
 */
package io.quarkus.deployment.steps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.runtime.StartupContext;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class StartupTasksTest {
    @Test
    void agroalTaskRegistersDefaultH2DataSource() {
        StartupContext context = new StartupContext();
        new AgroalProcessor$generateDataSourceSupportBean1262883253().deploy(context);
        DataSourceSupport support = ((Supplier<DataSourceSupport>) context.getValue("proxykey24")).get();
        assertEquals(Set.of("<default>"), support.entries.keySet());
        DataSourceSupport.Entry entry = support.entries.get("<default>");
        assertEquals("<default>", entry.dataSourceName);
        assertEquals("h2", entry.resolvedDbKind);
        assertEquals("org.h2.Driver", entry.resolvedDriverClass);
        assertTrue(entry.isDefault);
    }

    @Test
    void arcTaskStartsContainerAndHandsBeanContainerToListener() {
        StartupContext context = new StartupContext();
        List<BeanContainer> created = new ArrayList<>();
        // Records every BeanContainer the Arc task passes to the listener, so the test can count
        // the calls.
        context.putValue("proxykey71", (BeanContainerListener) created::add);
        context.putValue("proxykey16", new VertxRecorder().currentContextFactory());
        new ArcProcessor$generateResources1337887788().deploy(context);
        ArcContainer container = (ArcContainer) context.getValue("proxykey95");
        assertTrue(container.isRunning());
        assertEquals(1, created.size());
        // The listener gets the same object that the task stores under proxykey97.
        assertSame(context.getValue("proxykey97"), created.get(0));
        // Closing the context is what stops the container, as the next assertion shows.
        context.close();
        assertFalse(container.isRunning());
    }

    @Test
    void arcTaskStartsWithoutContextFactory() {
        StartupContext context = new StartupContext();
        // Only the listener is stored; with proxykey16 left unset, the Arc task still starts the
        // container.
        context.putValue("proxykey71", (BeanContainerListener) beanContainer -> { });
        new ArcProcessor$generateResources1337887788().deploy(context);
        ArcContainer container = (ArcContainer) context.getValue("proxykey95");
        assertTrue(container.isRunning());
        context.close();
    }

    @Test
    void hibernateTaskRegistersDefaultSessionSuppliers() {
        StartupContext context = new StartupContext();
        new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(context);
        // These checks test only the stored types; the suppliers are never called, so what they
        // produce is not checked here.
        assertInstanceOf(Supplier.class, context.getValue("proxykey69"));
        assertInstanceOf(Supplier.class, context.getValue("proxykey72"));
    }
}
