/*
 * Error that always carries the fixed message "not found".
 */
package io.mstream.trader.commons.http.error;

import io.mstream.trader.commons.utils.Error;

public class NotFoundError extends Error {
    public NotFoundError() {
        super("not found");
    }
}
