/*
 * Models a list response whose entries are multi-type items: each DataBean reports its itemType
 * through MultiItemEntity, which BaseQuickAdapter's multi-item adapters use to choose a row
 * layout. A single DataBean type serves every row kind, so its fields hold article text, media,
 * counters, topic and book values side by side, and unset ones read as null, 0 or false.
 */
package com.news.tigerobo.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.news.tigerobo.ui.music.model.MVBean;
import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

import java.util.List;

public class HomeListBean extends BaseBean {

    /**
     * data holds every entry and is null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {

        /**
         * itemType is 0 unless setItemType or the two-argument constructor sets it, so entries
         * built field by field need setItemType to get any other type.
         */
        private int itemType;
        /**
         * Only the two-argument constructor sets dataBeanList, and it leaves every other field at
         * its default, so an entry can carry a nested list of MVBean items alongside empty article
         * fields.
         */
        private List<MVBean> dataBeanList;
        /**
         * id and articleId are separate longs, so an entry can have one of them set while the
         * other stays 0.
         */
        private long id;
        private long articleId;
        private long batchNumber;
        /**
         * type is a different int from itemType, and nothing here links them, so setting one never
         * changes the other.
         */
        private int type;
        private String title;
        private String translatedTitle;
        private String translatedSummary;
        private String pic;
        private String categoryName;
        /**
         * siteId is an int here and in CommArticleBean, so it copies across without conversion.
         */
        private int siteId;
        private String sourceName;
        private String sourceIcon;
        private String newSourceIcon;
        /**
         * publishTime, createTime, updateTime and duration are all strings, kept exactly as given
         * with no parsing here.
         */
        private String publishTime;
        private String createTime;
        private String duration;
        private String videoOssUrl;
        /**
         * playNum is an int with no setter. likeNum is a long and commentNum an int, matching
         * CommArticleBean's types, so both counts copy across directly.
         */
        private int playNum;
        private long likeNum;
        private int commentNum;
        /**
         * like, collect, onlyChinese, read and edit have setters, but newAdd has only a getter.
         * All of them read false when unset.
         */
        private boolean like;
        private boolean collect;
        private boolean onlyChinese;
        private boolean newAdd;
        private boolean read;
        private boolean edit;
        private String topicName;
        /**
         * bgColour is kept as a raw string, and nothing here parses or checks it.
         */
        private String bgColour;
        private String updateTime;
        private int updateCount;
        private int articleCount;
        /**
         * book_title and book_image_url keep snake_case names. Like categoryName and every field
         * from topicName to country, they have only getters.
         */
        private String book_title;
        private String book_image_url;
        private String author;
        private String country;

        /**
         * Leaves every field at its default, with itemType 0 and dataBeanList null.
         */
        public DataBean() {
        }

        /**
         * Stores the caller's own list rather than a copy, so later changes to that list show
         * through getDataBeanList.
         */
        public DataBean(int itemType, List<MVBean> dataBeanList) {
            this.itemType = itemType;
            this.dataBeanList = dataBeanList;
        }

        /**
         * MultiItemEntity requires this method, and BaseQuickAdapter's multi-item adapters call it
         * to pick each entry's row layout.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<MVBean> getDataBeanList() {
            return dataBeanList;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getArticleId() {
            return articleId;
        }

        public void setArticleId(long articleId) {
            this.articleId = articleId;
        }

        public long getBatchNumber() {
            return batchNumber;
        }

        public void setBatchNumber(long batchNumber) {
            this.batchNumber = batchNumber;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTranslatedTitle() {
            return translatedTitle;
        }

        public void setTranslatedTitle(String translatedTitle) {
            this.translatedTitle = translatedTitle;
        }

        public String getTranslatedSummary() {
            return translatedSummary;
        }

        public void setTranslatedSummary(String translatedSummary) {
            this.translatedSummary = translatedSummary;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceIcon() {
            return sourceIcon;
        }

        public void setSourceIcon(String sourceIcon) {
            this.sourceIcon = sourceIcon;
        }

        public String getNewSourceIcon() {
            return newSourceIcon;
        }

        public void setNewSourceIcon(String newSourceIcon) {
            this.newSourceIcon = newSourceIcon;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getVideoOssUrl() {
            return videoOssUrl;
        }

        public void setVideoOssUrl(String videoOssUrl) {
            this.videoOssUrl = videoOssUrl;
        }

        public int getPlayNum() {
            return playNum;
        }

        public long getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(long likeNum) {
            this.likeNum = likeNum;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public boolean isOnlyChinese() {
            return onlyChinese;
        }

        public void setOnlyChinese(boolean onlyChinese) {
            this.onlyChinese = onlyChinese;
        }

        public boolean isNewAdd() {
            return newAdd;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getBgColour() {
            return bgColour;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUpdateCount() {
            return updateCount;
        }

        public int getArticleCount() {
            return articleCount;
        }

        public String getBook_title() {
            return book_title;
        }

        public String getBook_image_url() {
            return book_image_url;
        }

        public String getAuthor() {
            return author;
        }

        public String getCountry() {
            return country;
        }
    }
}
