/*
 * Holds a named group of Emoticon items plus a local selection flag. The list is stored and
 * returned by reference, so changes made through getEmoInfoList affect this object.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class EmoticonPackage {
    private String theme_name;
    private List<Emoticon> emoInfoList;

    public String getTheme_name() {
        return theme_name;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public List<Emoticon> getEmoInfoList() {
        return emoInfoList;
    }

    public void setEmoInfoList(List<Emoticon> emoInfoList) {
        this.emoInfoList = emoInfoList;
    }

    /**
     * The selection flag is false until setSelect(true) is called, and nothing here clears it on
     * other packages.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
