/*
 * Provides a FreeMarker configuration that loads templates from the system class loader.
 */
package io.mstream.trader.commons.test.guice;

import freemarker.template.Configuration;

import javax.inject.Provider;

import static freemarker.template.Configuration.VERSION_2_3_23;

public class FreemarkerConfigProvider implements Provider<Configuration> {

    @Override
    public Configuration get() {
        final Configuration cfg = new Configuration(VERSION_2_3_23);
        // The empty base package makes template names resolve from the classpath root.
        cfg.setClassLoaderForTemplateLoading(ClassLoader.getSystemClassLoader(), "");
        return cfg;
    }

}
