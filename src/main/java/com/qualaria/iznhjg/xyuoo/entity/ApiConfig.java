package com.qualaria.iznhjg.xyuoo.entity;

/**
 * @ClassName ApiConfig
 * @Description API配置类，存放的是最基本的信息
 */
public class ApiConfig  {

    // 服务器 Url
    public static final String baseUrl = "http://203.0.113.10/m/";

    // 基本功能相关
    public static final String getPolicyInfo = "api/getPolicyInfo"; // 获取协议信息

    /**
     * Relative path, appended to baseUrl, so it must not start with a slash.
     */
    public static final String queryConfigByKey = "api/queryConfigByKey"; // 根据key查询数据
}
