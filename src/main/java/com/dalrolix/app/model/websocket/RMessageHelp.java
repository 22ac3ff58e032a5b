/*
 * Builds an outgoing help-type chat message. The message type, the android platform and the 2171
 * common type are fixed finals. The sender, target, text and message id come from setters, and
 * nothing in the class reads any field back.
 */
package com.dalrolix.app.model.websocket;

public class RMessageHelp {
  private String from_id;
  private String target_id;
  private final String msg_type = "help";
  private final String from_platform = "android";
  private String message;
  private String msg_id;
  private final int commonMessageType = 2171;

  public void setFrom_id(String from_id) {
    this.from_id = from_id;
  }

  public void setTarget_id(String target_id) {
    this.target_id = target_id;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }
}
