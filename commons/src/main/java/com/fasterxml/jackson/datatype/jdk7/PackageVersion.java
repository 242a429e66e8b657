/*
 * Exposes one parsed Version constant that version() returns to any Versioned caller.
 */
package com.fasterxml.jackson.datatype.jdk7;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {
    /**
     * Parsed once at class load, so every version() call returns this same instance.
     */
    public final static Version VERSION = VersionUtil.parseVersion(
        "2.6.2", "com.fasterxml.jackson.datatype", "jackson-datatype-jdk7");

    @Override
    public Version version() {
        return VERSION;
    }
}
