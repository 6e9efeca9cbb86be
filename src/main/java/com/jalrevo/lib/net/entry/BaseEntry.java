/*
 * Plain holder for the fields shared by server responses, covering request status and paging
 * position. Its getters and setters store and return values unchanged and apply no checks or
 * logic.
 */
package com.jalrevo.lib.net.entry;

public class BaseEntry {

    /**
     * Fields that are never set keep the Java defaults of 0, false or null, so an absent value
     * cannot be told apart from a real zero or false.
     */
    private int responseCode;
    private String exception;
    private String message;
    private boolean success;
    private String requestId;

    /**
     * The paging values are stored independently, and nothing here checks that hasNext, pageIndex,
     * pageSize and totalRecordSize agree with one another.
     */
    private int pageIndex;
    private int totalRecordSize;
    private boolean hasNext;
    /**
     * Unlike the other numeric fields, timestamp is a long, so it can hold values past the int
     * range.
     */
    private long timestamp;
    private int pageSize;

    public String getException() {
        return exception;
    }

    public String getMessage() {
        return message;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTotalRecordSize() {
        return totalRecordSize;
    }

    /**
     * Named isHasNext so that, under bean naming rules for booleans, the property reads as
     * hasNext.
     */
    public boolean isHasNext() {
        return hasNext;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalRecordSize(int totalRecordSize) {
        this.totalRecordSize = totalRecordSize;
    }
}
