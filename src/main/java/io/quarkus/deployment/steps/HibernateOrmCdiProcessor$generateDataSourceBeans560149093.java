/*
 * Lists the Hibernate proxy class prepared for each entity type and gives that list to the
 * Hibernate ORM recorder. It then stores a session factory supplier and a session supplier for the
 * "<default>" unit in the startup context. The six entries are all built the same way: a holder
 * gets a one-element sorted set of interface names and the proxy class name, and it is put in a
 * map keyed by the entity's fully qualified class name. The map is complete and attached before
 * the recorder is created, and the recorder then produces both suppliers.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Fills the proxy table one entity at a time, builds the recorder from it, and stores two
     * suppliers under separate keys.
     */
    public void deploy_0(StartupContext startupContext, Object[] chain) {
        PreGeneratedProxies proxies;
        proxies = new PreGeneratedProxies();
        HashMap proxyMap;
        proxyMap = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityHolder;
        distanceEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceEntityInterfaces;
        // A TreeSet keeps interface names in sorted string order; each set here holds only the
        // HibernateProxy interface name.
        distanceEntityInterfaces = new TreeSet();
        ((Set)distanceEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
        distanceEntityHolder.setProxyInterfaces(((Set)distanceEntityInterfaces));
        // The proxy class name is the entity class name followed by "$HibernateProxy$" and a
        // suffix. The map key below is the plain entity name, so the key "…DistanceEntity" maps to
        // the holder naming "…DistanceEntity$HibernateProxy$ahH6BiNY".
        distanceEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$ahH6BiNY");
        // HashMap.put replaces any earlier value with an equal key. All six keys in this method
        // are different, so each entity keeps its own holder.
        proxyMap.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", distanceEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder locationEntityHolder;
        locationEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet locationEntityInterfaces;
        locationEntityInterfaces = new TreeSet();
        ((Set)locationEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
        locationEntityHolder.setProxyInterfaces(((Set)locationEntityInterfaces));
        locationEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$RnkhE2Qb");
        proxyMap.put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", locationEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityHolder;
        vehicleEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet vehicleEntityInterfaces;
        vehicleEntityInterfaces = new TreeSet();
        ((Set)vehicleEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
        vehicleEntityHolder.setProxyInterfaces(((Set)vehicleEntityInterfaces));
        vehicleEntityHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$Kg13nZe0");
        proxyMap.put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", vehicleEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyHolder;
        distanceKeyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceKeyInterfaces;
        distanceKeyInterfaces = new TreeSet();
        ((Set)distanceKeyInterfaces).add("org.hibernate.proxy.HibernateProxy");
        distanceKeyHolder.setProxyInterfaces(((Set)distanceKeyInterfaces));
        distanceKeyHolder.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$t1kH6vOt");
        proxyMap.put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", distanceKeyHolder);
        // The Panache base types get entries of the same shape as the entity classes, again keyed
        // by their plain class names.
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseHolder;
        panacheEntityBaseHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityBaseInterfaces;
        panacheEntityBaseInterfaces = new TreeSet();
        ((Set)panacheEntityBaseInterfaces).add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseHolder.setProxyInterfaces(((Set)panacheEntityBaseInterfaces));
        panacheEntityBaseHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$0r6wwx9m");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder;
        panacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityInterfaces;
        panacheEntityInterfaces = new TreeSet();
        ((Set)panacheEntityInterfaces).add("org.hibernate.proxy.HibernateProxy");
        panacheEntityHolder.setProxyInterfaces(((Set)panacheEntityInterfaces));
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$TLmEow3i");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        // This runs only after all six holders are in the map, so the table is complete before the
        // recorder is built from it.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder;
        // The recorder is created with the proxy table, so both suppliers below come from a
        // recorder that holds these entries.
        recorder = new HibernateOrmRecorder(proxies);
        // The session factory and session suppliers are both requested for the "<default>" name
        // and stored under different keys, "proxykey69" and "proxykey72".
        startupContext.putValue("proxykey69", recorder.sessionFactorySupplier("<default>"));
        startupContext.putValue("proxykey72", recorder.sessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
