/*
 * Pairs one message channel with a count and its latest message body. All three are plain fields
 * that are set and read through paired accessors.
 */
package com.dalrolix.app.http.res;

public class SystemMessageTemp {
  private int msg_channel; // 消息频道：1-活动消息 2-系统消息 3-物流信息 4-优惠券领取
  private int cnt;
  private SystemMessageBody last;

  public int getMsg_channel() {
    return msg_channel;
  }

  public void setMsg_channel(int msg_channel) {
    this.msg_channel = msg_channel;
  }

  public int getCnt() {
    return cnt;
  }

  public void setCnt(int cnt) {
    this.cnt = cnt;
  }

  public SystemMessageBody getLast() {
    return last;
  }

  public void setLast(SystemMessageBody last) {
    this.last = last;
  }
}
