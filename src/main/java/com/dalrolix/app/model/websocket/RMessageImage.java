/*
 * Builds an outgoing image chat message. The sender, target and message id come from setters and
 * sit beside a fixed image type, android platform and 2171 common type. media_url carries the
 * image location where other messages carry text.
 */
package com.dalrolix.app.model.websocket;

public class RMessageImage {
  private String from_id;
  private String target_id;
  private final String msg_type = "image";
  private final String from_platform = "android";
  private String media_url;
  private String msg_id;
  private final int commonMessageType = 2171;



  public void setFrom_id(String from_id) {
    this.from_id = from_id;
  }

  public void setTarget_id(String target_id) {
    this.target_id = target_id;
  }

  public void setMsg_id(String msg_id) {
    this.msg_id = msg_id;
  }

  public void setMedia_url(String media_url) {
    this.media_url = media_url;
  }
}
