package com.fasterxml.jackson.datatype.guava;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned
{
    /**
     * Parsed once when the class loads; version() always returns this same instance.
     */
    public final static Version VERSION = VersionUtil.parseVersion(
            "2.7.5", "com.fasterxml.jackson.datatype", "jackson-datatype-guava");

    @Override
    public Version version() {
        return VERSION;
    }
}
