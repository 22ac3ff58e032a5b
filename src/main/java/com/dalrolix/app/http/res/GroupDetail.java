/*
 * Mutable holder for one group order's details: ids, times, participant counts, a status code and
 * display fields. Each setter writes only its own field, and no method computes one value from
 * another, so keeping related fields consistent is up to whoever fills the object. Fields start at
 * Java defaults, 0 for the numbers and null for the references, until set.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class GroupDetail {
    private String id;
    private String group_order_code;
    private String sale_id;
    private long create_time;
    private long end_time;
    /**
     * Stored on its own: nothing here derives it from create_time or end_time, so it reads 0 until
     * setRemain_time is called.
     */
    private long remain_time;
    private int group_suc_num;
    private int join_group_num;
    /**
     * Not computed from group_suc_num and join_group_num; setting those two leaves this field at
     * whatever was last stored.
     */
    private int join_remain_num; //还差人数
    /**
     * Raw int with no range check; any value passed to setGroup_status is kept as is.
     */
    private int group_status;
    private String sale_name;
    private String product_code;
    private String mobile;
    private String nickname;
    private String cust_icon;
    /**
     * A list of strings that stays null until setIconList runs.
     */
    private List<String> iconList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_order_code() {
        return group_order_code;
    }

    public void setGroup_order_code(String group_order_code) {
        this.group_order_code = group_order_code;
    }

    public String getSale_id() {
        return sale_id;
    }

    public void setSale_id(String sale_id) {
        this.sale_id = sale_id;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    public int getGroup_suc_num() {
        return group_suc_num;
    }

    public void setGroup_suc_num(int group_suc_num) {
        this.group_suc_num = group_suc_num;
    }

    public int getJoin_group_num() {
        return join_group_num;
    }

    public void setJoin_group_num(int join_group_num) {
        this.join_group_num = join_group_num;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getJoin_remain_num() {
        return join_remain_num;
    }

    public void setJoin_remain_num(int join_remain_num) {
        this.join_remain_num = join_remain_num;
    }

    public String getSale_name() {
        return sale_name;
    }

    public void setSale_name(String sale_name) {
        this.sale_name = sale_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCust_icon() {
        return cust_icon;
    }

    public void setCust_icon(String cust_icon) {
        this.cust_icon = cust_icon;
    }

    public List<String> getIconList() {
        return iconList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getIconList.
     */
    public void setIconList(List<String> iconList) {
        this.iconList = iconList;
    }
}
