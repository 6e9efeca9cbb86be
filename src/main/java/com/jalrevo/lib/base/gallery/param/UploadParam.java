/*
 * Mutable bean for the fields sent in the multipart upload form. UploadParamMapper fills it from
 * UploadConfig, and UploadFunction reads it to build the request. No value is checked, so any
 * getter may return null.
 */
package com.jalrevo.lib.base.gallery.param;

public class UploadParam {
    private String accessId;

    private String expire;

    private String host;

    private String key;

    private String policy;

    /**
     * Optional: UploadFunction sends it only when it is non-empty.
     */
    private String publicRelativeUrl;

    private String resourceId;

    private String signature;

    /**
     * Filled from UploadConfig's accessId and sent under a form field of this same name.
     */
    private String OSSAccessKeyId;

    public String getOSSAccessKeyId() {
        return OSSAccessKeyId;
    }

    public void setOSSAccessKeyId(String OSSAccessKeyId) {
        this.OSSAccessKeyId = OSSAccessKeyId;
    }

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

    /**
     * Sent unchanged alongside policy and expire; this file neither computes nor checks any of
     * them.
     */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
