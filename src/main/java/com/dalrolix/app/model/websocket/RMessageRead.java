/*
 * Builds a read-receipt command. Only the two ids vary, and both are passed to the constructor.
 * Every other field is a fixed final value.
 */
package com.dalrolix.app.model.websocket;

public class RMessageRead {
  private final String from_platform = "android";
  private final String from_id;//客服ID  当前用户ID
  private final String target_id;//用户id 对方用户ID
  private final String message = "readed";
  private final int commonMessageType = 2171;
  private final String action_type = "command";


  public RMessageRead(String fromId, String target_id) {
    this.from_id = fromId;
    this.target_id = target_id;
  }
}
