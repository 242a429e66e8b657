/*
 * Exposes a fixed Jackson Version, parsed once from string constants and returned unchanged by
 * each version() call.
 */
package com.fasterxml.jackson.datatype.guava;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
    /**
     * Parsed at class initialisation, so every caller shares this one instance.
     */
    public final static Version VERSION = VersionUtil.parseVersion(
            "2.8.3",          "com.fasterxml.jackson.datatype", "jackson-datatype-guava");

    @Override
    public Version version() {
        return VERSION;
    }
}
