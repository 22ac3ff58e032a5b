package com.dalrolix.app.http.res;

/**
 * An express delivery company. select is a local flag marking the currently chosen company in the list.
 */
public class ExpressDelivery {
    private String id;
    private String name;
    private String iconUrl;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
