package com.aliyun.iot.ilop.page.mine.tripartite_platform.bean;

import java.io.Serializable;

/**
 * One entry of the third-party platform list (e.g. Tmall Genie). The footer row that uses it reads
 * no field of it.
 */
public class TripartitePlatformListBean implements Serializable {
}
