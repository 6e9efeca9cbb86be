// Stand-in for the app's backend server: a refused call, answered with success=false and its code.
package com.jalrevo.backend;

final class ApiException extends Exception {
    final int code;

    ApiException(String message) {
        this(BackendServer.FAILED, message);
    }

    ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
