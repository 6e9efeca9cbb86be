/*
 * Describes one tab by a name, a business type and a container name. Because it is Serializable,
 * it can be passed whole as a single Serializable extra.
 */
package com.jalrevo.module.analytics.model;

import java.io.Serializable;

public class TabModel implements Serializable {

    private String name;           //名称;
    private Integer businessType;
    private String containerName;

    public TabModel(String name, Integer businessType, String containerName){
        this.name = name;
        this.businessType = businessType;
        this.containerName = containerName;
    }
    /**
     * Name-only tabs leave businessType and containerName null, so code reading them must allow
     * for null.
     */
    public TabModel(String name){
        this.name = name;
    }


    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String containerName) {
        this.containerName = containerName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
