/*
 * Response item pairing a paragraph number with an edit flag; the pgAttr endpoint returns a list
 * of these wrapped in BaseResponse.
 */
package com.news.tigerobo.detail.model;

import com.zallevik.meldanex.tigerobobaselib.base.BaseBean;

public class ArticlePgAttrBean extends BaseBean {

    private int paragraph;
    private boolean edit;

    public int getParagraph() {
        return paragraph;
    }

    public void setParagraph(int paragraph) {
        this.paragraph = paragraph;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
