/*
 * Top-level home page payload: a list of H5 module sites, each with its own content.
 */
package com.lanlatro.eighteenfresh.main.entity;

import java.io.Serializable;
import java.util.List;

/**
 主页各个模块入口实体
 */

public class FirstPage implements Serializable {

    public static final long serialVersionUID = 1L;

    public List<ActivityH5PageSiteVo> h5PageSiteVoList;


}
