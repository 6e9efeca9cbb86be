/*
 * Turns any Throwable from a network call into a ServerException that carries one of the ERROR
 * codes and its user-facing message. It also lets callers ask a shared static list of
 * ExceptionFilter objects whether a ServerException has already been dealt with. toServerException
 * picks the category by testing the throwable's type in a fixed order, and isHandled is called
 * separately on the result.
 */
package com.jalrevo.lib.net;

import filter.ExceptionFilter;

import com.alibaba.fastjson.JSONException;
import com.google.gson.JsonParseException;
import com.jalrevo.lib.net.exception.ServerException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public class ExceptionHandler {

    /**
     * Shared by all callers; while it is null, isHandled reports every exception as not handled.
     */
    public static List<ExceptionFilter> handlers;

    public static ServerException toServerException(Throwable e) {
        // HTTP status failures and host or socket failures both map to NETWORK_ERROR, so code 1002
        // cannot tell them apart.
        if (e instanceof HttpException) {
            return new ServerException(ERROR.NETWORK_ERROR, e);
        } else if (e instanceof SSLHandshakeException) {
            return new ServerException(ERROR.SSL_ERROR, e);
        } else if (e instanceof UnknownHostException
                || e instanceof SocketException) {
            return new ServerException(ERROR.NETWORK_ERROR, e);
        } else if(e instanceof SocketTimeoutException){
            // For example, a SocketTimeoutException lands here and yields code 1006 with the
            // timeout message.
            return new ServerException(ERROR.TIMEOUT_ERROR, e);
        } else if (e instanceof IllegalArgumentException
                || e instanceof JSONException
                || e instanceof org.json.JSONException
                || e instanceof JsonParseException) {
            return new ServerException(ERROR.PARSE_ERROR, e);
        } else if (e instanceof ServerException) {
            // An existing ServerException is returned as is and keeps its own code and message
            // rather than being wrapped again.
            return (ServerException) e;
        } else {
            // Only types that none of the branches above recognise print a stack trace before
            // falling back to UNKNOWN, code 1000.
            e.printStackTrace();
            return new ServerException(ERROR.UNKNOWN, e);
        }
    }

    public static boolean isHandled(ServerException e) {

        if(handlers==null){
            return false;
        }

        // Filters run in list order and the first one that accepts ends the loop, so later filters
        // are not consulted; an empty list returns false.
        for (ExceptionFilter filter : handlers) {
            if (filter.accept(e)) {
                return true;
            }
        }
        return false;
    }

    public static enum ERROR {

        UNKNOWN(1000, "Request failed, please try again later."), //未知錯誤
        PARSE_ERROR(1001, "Parsing failed, please try again later."), //解析錯誤
        NETWORK_ERROR(1002, "Network connection error, please try again later."), //網路錯誤
        SSL_ERROR(1004, "Certificate error, please try again later."), //證書出錯
        TIMEOUT_ERROR(1006, "Network connection timeout, please try again later.");

        public int code;
        public String message;

        ERROR(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMesage() {
            return message;
        }
    }
}
