/*
 * Builds analytics event objects: four static factories each create an event, stamp it with the
 * current time in milliseconds and fix its event_type ("click", "load", "unload" or "start").
 * Callers then fill the optional click details and the attr map through setters. Only the
 * factories can construct an instance, so every event has a type and a time. Page id and click
 * target are set only by the factories that take them.
 */
package com.dalrolix.app.http.req;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Map;

public class ReqEvent {
    private String event_type;
    private long time;
    private String page_id;
    private String click_target;
    private String click_target_id;
    private String click_target_name;
    private int click_target_pos;
    private String click_target_group_name;
    private String click_target_type;
    private Map<String, String> attr;

    /**
     * Private so that instances come only from the factories below; a bare instance would have no
     * event_type and a time of 0.
     */
    private ReqEvent(){

    }

    /**
     * Only page_id and click_target come from the arguments; the other click_target_* fields stay
     * null, and the position stays 0, until their setters are called.
     */
    public static ReqEvent createClickEvent(String page_id, String click_target){
        ReqEvent event=new ReqEvent();
        event.page_id=page_id;
        event.click_target=click_target;
        // The time is taken when the event is built, not when it is sent, so an event queued for a
        // while keeps its creation time.
        event.time=TimeUtils.getNowMills();
        event.event_type="click";
        return event;
    }
    public static ReqEvent createPageEnterEvent(String page_id){
        ReqEvent event=new ReqEvent();
        event.page_id=page_id;
        event.time=TimeUtils.getNowMills();
        event.event_type="load";
        return event;
    }
    public static ReqEvent createPageLeaveEvent( String page_id){
        ReqEvent event=new ReqEvent();
        event.page_id=page_id;
        event.time=TimeUtils.getNowMills();
        event.event_type="unload";
        return event;
    }
    /**
     * No page applies to an app start, so page_id and all click fields stay null.
     */
    public static ReqEvent createAppStart(){
        ReqEvent event=new ReqEvent();
        event.event_type="start";
        event.time=TimeUtils.getNowMills();
        return event;
    }

    public void setClick_target_id(String click_target_id) {
        this.click_target_id = click_target_id;
    }

    public void setClick_target_name(String click_target_name) {
        this.click_target_name = click_target_name;
    }

    /**
     * If this is never called the position stays 0, which cannot be told apart from a real
     * position 0.
     */
    public void setClick_target_pos(int click_target_pos) {
        this.click_target_pos = click_target_pos;
    }

    public void setClick_target_type(String click_target_type) {
        this.click_target_type = click_target_type;
    }

    public void setClick_target_group_name(String click_target_group_name) {
        this.click_target_group_name = click_target_group_name;
    }

    public Map<String, String> getAttr() {
        return attr;
    }

    /**
     * Stores the caller's map reference as given, so later changes to that map also show in this
     * event.
     */
    public void setAttr(Map<String, String> attr) {
        this.attr = attr;
    }

    // Kotlin callers assign these as properties, which needs a getter beside each setter.
    public String getClick_target_id() { return click_target_id; }
    public String getClick_target_name() { return click_target_name; }
    public int getClick_target_pos() { return click_target_pos; }
    public String getClick_target_type() { return click_target_type; }
    public String getClick_target_group_name() { return click_target_group_name; }
}
