/*
 * Mutable holder with two public string fields and no accessors.
 */
package com.jalrevo.lib.base.gallery.param;

public class SignParam {

    /** 资源大类类型编号*/
    public String typeCode;

    /* 资源文件名*/
    public String resourceName;
}
