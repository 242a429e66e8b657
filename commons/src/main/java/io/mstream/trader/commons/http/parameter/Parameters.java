/*
 * Read-only lookup of named request parameters that never returns null.
 */
package io.mstream.trader.commons.http.parameter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Parameters {

    private final Map<String, Parameter> parameters;

    public Parameters(final Map<String, Parameter> parameters) {
        // The copy keeps later changes to the caller's map out.
        this.parameters = Collections.unmodifiableMap(new HashMap<>(parameters));
    }

    public Parameter get(final String parameterName) {
        final Parameter parameter = parameters.get(parameterName);
        // A missing name yields a new Parameter with that name and an empty value.
        return parameter != null ? parameter : new Parameter(parameterName, "");
    }

    public int size() {
        return parameters.size();
    }
}
