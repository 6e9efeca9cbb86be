/*
 * Plain data holder for the upload-signing fields the server returns inside a CommonEntry.
 * UploadParamMapper copies each field into an UploadParam, renaming accessId to OSSAccessKeyId. It
 * also uses publicRelativeUrl or resourceId as the reported URL. Nothing is validated, so any
 * field may be null.
 */
package com.jalrevo.lib.base.gallery.model;

public class UploadConfig {
    private String accessId;

    private String expire;

    private String host;

    private String key;

    private String policy;

    /**
     * May be empty. When it is, resourceId becomes the URL reported after upload and the upload
     * form leaves out the publicRelativeUrl field.
     */
    private String publicRelativeUrl;

    /**
     * Sent as its own form field and also used as the fallback result URL.
     */
    private String resourceId;

    private String signature;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPublicRelativeUrl() {
        return publicRelativeUrl;
    }

    public void setPublicRelativeUrl(String publicRelativeUrl) {
        this.publicRelativeUrl = publicRelativeUrl;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
