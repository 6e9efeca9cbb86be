/*
 * A response entry holding a generic payload of type T beside a ServerException slot. The
 * exception field is transient, so Java serialization, and serializers that honour transient, skip
 * it.
 */
package com.jalrevo.module.base.http.entry;

import com.jalrevo.lib.net.entry.BaseEntry;
import com.jalrevo.lib.net.exception.ServerException;

public class SuspendEntry<T> extends BaseEntry {
    private T entry;
    private transient ServerException serverException;

    public T getEntry() {
        return this.entry;
    }

    public ServerException getServerException() {
        return this.serverException;
    }

    public void setEntry(T entry) {
        this.entry = entry;
    }

    public void setServerException(ServerException serverException) {
        this.serverException = serverException;
    }
}
