package com.news.tigerobo.my.model;

/**
 * Describes one language choice: a name, an English name, an int pic and a short name. All four
 * are set by the constructor, and there is also a selected flag.
 */
public class LanguageBean {

    private String languageName;
    private String languageNameEn;
    private int pic;
    private String simpleName;
    /**
     * selected is not a constructor argument, so each new instance starts unselected until
     * setSelected is called.
     */
    private boolean selected;

    public LanguageBean(String languageName, String languageNameEn, int pic, String simpleName) {
        this.languageName = languageName;
        this.languageNameEn = languageNameEn;
        this.pic = pic;
        this.simpleName = simpleName;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageNameEn() {
        return languageNameEn;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
