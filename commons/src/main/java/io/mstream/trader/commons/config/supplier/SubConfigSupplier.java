/*
 * Base for suppliers that expose one section of a larger config, applying the given extractor to
 * the ConfigSupplier's value on every call.
 */
package io.mstream.trader.commons.config.supplier;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class SubConfigSupplier<T, R> implements Supplier<R> {

    private final ConfigSupplier<T> configSupplier;
    private final Function<T, R> subConfigExtractor;

    protected SubConfigSupplier(ConfigSupplier<T> configSupplier,
                                Function<T, R> subConfigExtractor) {
        this.configSupplier = configSupplier;
        this.subConfigExtractor = subConfigExtractor;
    }

    @Override
    public R get() {
        // Nothing is cached here. Before the parent config loads, this throws the parent's
        // IllegalStateException.
        return subConfigExtractor.apply(configSupplier.get());
    }
}
