/*
 * Supplies a fixed list of seven entries, each pairing a day string with a deep link to a topic
 * details page.
 */
package com.news.tigerobo.home.model;

import java.util.ArrayList;
import java.util.List;

public class OscarBeanList {

    /**
     * Shared by every call: getOscarBeanList clears and refills this one list, so a list returned
     * earlier is the same object and ends up holding the same seven entries.
     */
    private static List<OscarBean> oscarBeanList = new ArrayList<>();

    public static List<OscarBean> getOscarBeanList() {
        // Clearing first keeps repeated calls from growing the list past seven entries.
        oscarBeanList.clear();
        oscarBeanList.add(new OscarBean("2021-04-19"," meldanex://summary.translate.com/topic_details?topicId=1219"));
        oscarBeanList.add(new OscarBean("2021-04-20"," meldanex://summary.translate.com/topic_details?topicId=1220"));
        oscarBeanList.add(new OscarBean("2021-04-21"," meldanex://summary.translate.com/topic_details?topicId=1221"));
        oscarBeanList.add(new OscarBean("2021-04-22"," meldanex://summary.translate.com/topic_details?topicId=1222"));
        oscarBeanList.add(new OscarBean("2021-04-23"," meldanex://summary.translate.com/topic_details?topicId=1223"));
        oscarBeanList.add(new OscarBean("2021-04-24"," meldanex://summary.translate.com/topic_details?topicId=1224"));
        oscarBeanList.add(new OscarBean("2021-04-25"," meldanex://summary.translate.com/topic_details?topicId=1225"));

        return oscarBeanList;
    }

    /**
     * Plain pair of a display time and link text, both stored as given with no parsing.
     */
    public static class OscarBean{
        private String time;
        private String url;

        public OscarBean(String time, String url) {
            this.time = time;
            this.url = url;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

}
