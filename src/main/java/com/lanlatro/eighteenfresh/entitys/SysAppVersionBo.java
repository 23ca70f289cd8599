/*
 * Describes an app version update with a force-update flag, and a showloading flag that starts
 * false.
 */
package com.lanlatro.eighteenfresh.entitys;

import java.io.Serializable;

/**
 * 版本更新实体类
 */
public class SysAppVersionBo implements Serializable{
    private static final long serialVersionUID = 1L;
    /**
     * 版本标识
     */
    public Integer appVersionFlag;

    public String appName;

    public String appType;

    public String url;

    public Integer isForceUpdate;

    public String instructions;
    /**
     *显示loading
     */
    public boolean showloading=false;


}
