/*
 * Holds a category id, a name, a parent_id and a select flag, with three constructors.
 */
package com.news.tigerobo.home.model;

public class CateryBean {

    private int id;
    private String name;
    private int parent_id;
    private boolean select;

    public CateryBean() {
    }

    public CateryBean(int id, String name, int parent_id) {
        this.id = id;
        this.name = name;
        this.parent_id = parent_id;
    }

    /**
     * Delegates to the three-argument constructor and then sets select. The three-argument form on
     * its own leaves select false.
     */
    public CateryBean(int id, String name, int parent_id, boolean select) {
        this(id, name, parent_id);
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * parent_id has no setter, so only the two fuller constructors can give it a value; the empty
     * constructor leaves it 0.
     */
    public int getParent_id() {
        return parent_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
