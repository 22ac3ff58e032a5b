/*
 * Describes one zone entry as a leaf node in the adapter library's node tree, because getChildNode
 * returns null. It is built from a display name. Every other field is filled through setters: the
 * id, type, two URLs, the xcx id and path, two 0/1 flags and an optional local icon.
 */
package com.dalrolix.app.http.res;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class Zone extends BaseNode {
  private String id;
  private int zone_type;
  private String area_name;
  private String phone_url;
  private String phone_home_url;
  private String xcx_id;
  private String xcx_path;
  // 链接内部访问：0-否 1-是
  private int is_internal_access;

  // 跳转小程序：0-否 1-是
  private int is_redirect_xcx;
  /**
   * Defaults to 0 until setLocalIconResId is called.
   */
  private int localIconResId;//真实图标
  /**
   * Paired with localIconResId and false by default. Its setter is named setLocalIconUrl, so it
   * does not carry the is prefix.
   */
  private boolean isLocalIconUrl;

  /**
   * Returning null rather than an empty list tells the node tree that this node has no children.
   */
  @Override
  public List<BaseNode> getChildNode() {
    return null;
  }

  /**
   * Only the name is set here. The id, type, URLs and flags keep their defaults (null or 0) until
   * their setters run.
   */
  public Zone(String area_name) {
    this.area_name = area_name;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getZone_type() {
    return zone_type;
  }

  public void setZone_type(int zone_type) {
    this.zone_type = zone_type;
  }

  public String getArea_name() {
    return area_name;
  }

  public void setArea_name(String area_name) {
    this.area_name = area_name;
  }

  public String getPhone_url() {
    return phone_url;
  }

  public void setPhone_url(String phone_url) {
    this.phone_url = phone_url;
  }

  public String getPhone_home_url() {
    return phone_home_url;
  }

  public void setPhone_home_url(String phone_home_url) {
    this.phone_home_url = phone_home_url;
  }

  public String getXcx_id() {
    return xcx_id;
  }

  public void setXcx_id(String xcx_id) {
    this.xcx_id = xcx_id;
  }

  public String getXcx_path() {
    return xcx_path;
  }

  public void setXcx_path(String xcx_path) {
    this.xcx_path = xcx_path;
  }

  public int getIs_internal_access() {
    return is_internal_access;
  }

  public void setIs_internal_access(int is_internal_access) {
    this.is_internal_access = is_internal_access;
  }

  public int getIs_redirect_xcx() {
    return is_redirect_xcx;
  }

  public void setIs_redirect_xcx(int is_redirect_xcx) {
    this.is_redirect_xcx = is_redirect_xcx;
  }

  public int getLocalIconResId() {
    return localIconResId;
  }

  public void setLocalIconResId(int localIconResId) {
    this.localIconResId = localIconResId;
  }

  public boolean isLocalIconUrl() {
    return isLocalIconUrl;
  }

  public void setLocalIconUrl(boolean localIconUrl) {
    isLocalIconUrl = localIconUrl;
  }
}
