/*
 * Holds the parameters for a history query. queryType selects one of the four KEY_QUERY constants:
 * days applies to day queries, and startPage with pageSize apply to page queries.
 */
package com.quanemex.mazona_sc.scale.model.http;

/**
 * 描述 历史数据查询参数
 */
public class ModelHistory {
    /**
     * A plain int, so it reads 0 until set, which matches none of the four constants; nothing here
     * rejects other values.
     */
    public int queryType; //查询方式
    public static final int KEY_QUERY_DAY = 2; //按天查询,
    public static final int KEY_QUERY_WEEK = 3; //按周查询
    public static final int KEY_QUERY_MONTH = 4; //按月查询
    public static final int KEY_QUERY_PAGE = 1; //按页条目查询

    public String userId; //用户Id
    //按天
    public String days;
    //按页
    public int startPage;
    public int pageSize;


    @Override
    public String toString() {
        return "ModelHistory{" +
                "queryType=" + queryType +
                "startPage=" + startPage +
                "startPage=" + startPage +
                ", pageSize=" + pageSize +
                ", days=" + days +
                '}';
    }


}
