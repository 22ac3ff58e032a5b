/*
 * Carries a chat message with the same fields as the text message. Its type, platform and common
 * type start as text, android and 2171. Unlike the final fields of the help and image messages,
 * each of these can be replaced through its setter.
 */
package com.dalrolix.app.model.websocket;

public class RMessageProduct {
  private String from_id;
  private String target_id;
  private String msg_type = "text";
  private String from_platform = "android";
  private String message;
  private String msg_id;
  private int commonMessageType = 2171;

  public void setFrom_id(String from_id) {
    this.from_id = from_id;
  }

  public void setTarget_id(String target_id) {
    this.target_id = target_id;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMsg_type(String msg_type) {
    this.msg_type = msg_type;
  }

  public void setFrom_platform(String from_platform) {
    this.from_platform = from_platform;
  }

  public void setCommonMessageType(int commonMessageType) {
    this.commonMessageType = commonMessageType;
  }
}
