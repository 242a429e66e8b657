/*
 * Guice module that wires the config stack: the ZooKeeper connection string from a system
 * property, the application name and version, a shared ObjectMapper, the Curator supplier, the
 * config client, the schema provider and validator, and the caller's config supplier type. The
 * config class is taken from that supplier type at construction and bound as an annotated Class,
 * so other components can learn it. Explicit bindings are required, so every injected type must be
 * bound here or by another module.
 */
package io.mstream.trader.commons.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.fge.jsonschema.main.JsonSchema;
import com.google.inject.AbstractModule;
import com.google.inject.Scopes;
import com.google.inject.TypeLiteral;

import io.mstream.trader.commons.config.model.Version;
import io.mstream.trader.commons.config.schema.ConfigSchemaProvider;
import io.mstream.trader.commons.config.schema.SchemaValidator;
import io.mstream.trader.commons.utils.Preconditions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigModule extends AbstractModule {

    private static final String ZK_CONNECTION_STRING_PROPERTY_NAME = "ZK_CONNECTION_STRING";

    private final TypeLiteral configTypeLiteral;
    private final TypeLiteral configSupplierTypeLiteral;
    private final String appName;

    public ConfigModule(String appName, TypeLiteral configSupplierTypeLiteral) {
        Class<?> configClass = extractConfigType(configSupplierTypeLiteral);
        this.configTypeLiteral = TypeLiteral.get(configClass);
        this.configSupplierTypeLiteral = configSupplierTypeLiteral;
        this.appName = appName;
    }

    /**
     * Takes the first type argument, so a literal of Foo<Bar> yields Bar.class. A raw literal, or
     * one whose argument is a wildcard or a parameterized type, fails with ClassCastException.
     */
    private static Class<?> extractConfigType(TypeLiteral typeLiteral) {
        ParameterizedType parameterizedType = (ParameterizedType) typeLiteral.getType();
        Type configType = parameterizedType.getActualTypeArguments()[0];

        return (Class<?>) configType;
    }

    @Override
    protected void configure() {
        // The property is read during configure, so it must be set before the injector is created.
        String zkConnectionString = System.getProperty(ZK_CONNECTION_STRING_PROPERTY_NAME);
        Preconditions.checkNotEmpty(ZK_CONNECTION_STRING_PROPERTY_NAME, zkConnectionString);
        binder().requireExplicitBindings();

        bind(String.class)
                .annotatedWith(ApplicationName.class)
                .toInstance(appName);

        bind(Version.class)
                .annotatedWith(Application.class)
                .toProvider(ApplicationVersionProvider.class)
                .in(Scopes.SINGLETON);

        bind(CuratorFrameworkSupplier.class)
                .in(Scopes.SINGLETON);

        bind(ObjectMapper.class)
                .toInstance(new ObjectMapper());

        bind(String.class)
                .annotatedWith(ConnectionString.class)
                .toInstance(zkConnectionString);

        bind(ScheduledExecutorService.class)
                .toInstance(Executors.newSingleThreadScheduledExecutor());

        bind(ConfigClient.class)
                .in(Scopes.SINGLETON);

        bind(Class.class)
                .annotatedWith(Config.class)
                .toInstance(configTypeLiteral.getRawType());

        // This is an untargeted binding: Guice builds the supplier type itself, once per injector.
        bind(configSupplierTypeLiteral)
                .in(Scopes.SINGLETON);

        // The binding has no scope, so the provider runs on each injection.
        bind(JsonSchema.class)
                .annotatedWith(Config.class)
                .toProvider(ConfigSchemaProvider.class);

        bind(SchemaValidator.class)
                .in(Scopes.SINGLETON);
    }
}
