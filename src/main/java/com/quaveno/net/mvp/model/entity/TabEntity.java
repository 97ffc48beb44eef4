/*
 * Holds a tab's title and whether the tab is selected; both are public fields, each with a plain
 * getter and setter.
 */
package com.quaveno.net.mvp.model.entity;

public class TabEntity {

    public String title;
    public boolean sel;

    public TabEntity(String title,boolean sel){
        this.title=title;
        this.sel=sel;
    }
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
