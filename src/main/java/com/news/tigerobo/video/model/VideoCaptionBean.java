/*
 * Holds a caption track: a result wrapping a list of sentences, each with a begin time, an end
 * time, its text, a Chinese text and a flag. Only the end time, the text and the flag have
 * setters. Callers can therefore trim a sentence's end, replace its text or mark a sentence, while
 * the begin time and the Chinese text cannot be changed through this class.
 */
package com.news.tigerobo.video.model;

import java.util.List;

public class VideoCaptionBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<SentencesBean> sentences;

        public List<SentencesBean> getSentences() {
            return sentences;
        }

        public static class SentencesBean {

            private long beginTime;
            private long endTime;
            private String text;
            private String chineseText;
            /**
             * Changed only through setCurrentFlag; nothing here derives it from beginTime or
             * endTime.
             */
            private boolean currentFlag;

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getChineseText() {
                return chineseText;
            }

            public boolean isCurrentFlag() {
                return currentFlag;
            }

            public void setCurrentFlag(boolean currentFlag) {
                this.currentFlag = currentFlag;
            }
        }
    }
}
