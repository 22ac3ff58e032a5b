/*
 * Groups zones under a title as a parent node. getChildNode hands back the same list reference
 * that was given to the constructor or to setZones. The node tree therefore sees that list's
 * contents, and replacing it through setZones changes the children.
 */
package com.dalrolix.app.http.res;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ZoneGroup extends BaseNode {
    private String title;
    private List<BaseNode> zones;

    public ZoneGroup(String title, List<BaseNode> zones) {
        this.title = title;
        this.zones = zones;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return zones;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BaseNode> getZones() {
        return zones;
    }

    public void setZones(List<BaseNode> zones) {
        this.zones = zones;
    }
}
