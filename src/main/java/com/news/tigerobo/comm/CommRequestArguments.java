/*
 * Shared constants for HTTP request parameter keys, gender codes, default page sizes and ad event
 * types. Fields in an interface are implicitly public, static and final, so callers can read them
 * without an instance.
 */
package com.news.tigerobo.comm;

public interface CommRequestArguments {
    //http常用参数
    public String CATEGORY_ID = "categoryId";
    public String ARTICLE_ID = "articleId";
    public String TAB = "tab";
    public String LATEST_TIME = "latestTime";
    public String SITE_ID = "siteId";
    public String LIMIT = "limit";
    public String NEXTID = "nextId";

    public  String DATA ="data";
    public  String GENDER ="gender";
    /**
     * Gender values sent under the GENDER key.
     */
    public int GENDER_MAN =1;
    public int GENDER_WOMEN =2;
    public  String TOPIC_ID ="topicId";
    public  String KEYWORD ="keyword";
    public  String TYPES ="types";
    public String PAGE ="page";

    public int COMM_LIMIT = 10;
    public int SEARCH_COMM_LIMIT = 10;

    //Ad
    public int AD_TYPE_JUMP = 0;
    /**
     * Ad event codes run from zero to two.
     */
    public int AD_TYPE_SHOW = 1;
    public int AD_TYPE_CLICK = 2;

}
