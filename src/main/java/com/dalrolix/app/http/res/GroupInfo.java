package com.dalrolix.app.http.res;

/**
 * An open group-buy (拼团) of a product that others can join. remain_time is the time left in
 * milliseconds and is counted down locally; end_time is the end as epoch milliseconds.
 */
public class GroupInfo {
    private String id; // 团ID
    private String cust_icon; // 团长头像
    private String nickname; // 团长昵称
    private int join_remain_num; // 还差几人成团
    private long remain_time; // 剩余时间（毫秒）
    private long end_time; // 结束时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCust_icon() {
        return cust_icon;
    }

    public void setCust_icon(String cust_icon) {
        this.cust_icon = cust_icon;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getJoin_remain_num() {
        return join_remain_num;
    }

    public void setJoin_remain_num(int join_remain_num) {
        this.join_remain_num = join_remain_num;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
