/*
 * Carries one message entry as a plain bean. Each private field has a matching getter and setter
 * that store and return it unchanged, with no validation or derived values. Field names mirror
 * snake_case keys, except extraProductName, which is camelCase. Strings that are never set stay
 * null, and numbers stay 0.
 */
package com.dalrolix.app.http.res;

public class SystemMessage {
  private String id; //: "string", //消息内容ID
  private String msg_title; //: "消息标题",
  private String msg_content; //: "消息摘要内容",
  private String source;
  /**
   * Left unset, this reads 0.
   */
  private int view_status; //": 1,  // 0-未读 1-已读
  /**
   * Stored as a long rather than an int, and it stays 0 when it is never set.
   */
  private long create_time; //": 1594106670,  //消息推送时间

  private String display_pic;
  // 商品消息
  private String extra_product_id;
  private String extraProductName;
  private String send_record_id;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getMsg_title() {
    return msg_title;
  }

  public void setMsg_title(String msg_title) {
    this.msg_title = msg_title;
  }

  public String getMsg_content() {
    return msg_content;
  }

  public void setMsg_content(String msg_content) {
    this.msg_content = msg_content;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public int getView_status() {
    return view_status;
  }

  public void setView_status(int view_status) {
    this.view_status = view_status;
  }

  public long getCreate_time() {
    return create_time;
  }

  public void setCreate_time(long create_time) {
    this.create_time = create_time;
  }

  public String getDisplay_pic() {
    return display_pic;
  }

  public void setDisplay_pic(String display_pic) {
    this.display_pic = display_pic;
  }

  public String getExtra_product_id() {
    return extra_product_id;
  }

  public void setExtra_product_id(String extra_product_id) {
    this.extra_product_id = extra_product_id;
  }

  public String getExtraProductName() {
    return extraProductName;
  }

  public void setExtraProductName(String extraProductName) {
    this.extraProductName = extraProductName;
  }

  public String getSend_record_id() {
    return send_record_id;
  }

  public void setSend_record_id(String send_record_id) {
    this.send_record_id = send_record_id;
  }
}
