/*
 * Pairs an index with a list of image sources. The getter returns the stored list itself, not a
 * copy.
 */
package com.news.tigerobo.detail.model;

import java.util.ArrayList;

public class ImgPreviewBean {

    private int index;
    private ArrayList<String> imgSrcList;

    public int getIndex() {
        return index;
    }

    public ArrayList<String> getImgSrcList() {
        return imgSrcList;
    }
}
