/*
 * Builds the settings for one default H2 datasource at startup and stores a supplier of those
 * settings in the startup context under a string key, where later tasks can read it. deploy first
 * records the step name for this task, then calls deploy_0, which does the work.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] chain) {
        AgroalRecorder recorder = new AgroalRecorder();
        DataSourceSupport support;
        support = new DataSourceSupport();
        support.disableSslSupport = false;
        support.mpMetricsPresent = false;
        HashMap entries;
        entries = new HashMap();
        DataSourceSupport.Entry entry;
        entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.Driver";
        entry.isDefault = true;
        // The same name is used as the entry's dataSourceName and as its map key, so a lookup by
        // "<default>" returns this entry.
        entries.put("<default>", entry);
        support.entries = entries;
        // The context stores the result of dataSourceSupportSupplier, not the support object
        // itself, so a reader of "proxykey24" gets that supplier.
        startupContext.putValue("proxykey24", recorder.dataSourceSupportSupplier(support));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
