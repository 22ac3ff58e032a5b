/*
 * Holds one content entry: an id, a URL, a title, an int course type, a thumbnail and several app
 * and page strings. All members are plain getters and setters. No URL or scheme is checked or
 * built here; each is returned exactly as set.
 */
package com.dalrolix.app.http.res;

public class DentistStar {

    private String id;
    private String url;
    private String title;
    /**
     * The only numeric field; it is a raw int code with no constants here and reads 0 when unset.
     */
    private int course_type;
    private String thumbnailUrl;
    /**
     * appGid and appId are two separate strings, and nothing here relates them.
     */
    private String appGid;
    private String appId;
    /**
     * homePage and aliveDetailPage are stored independently; this class never chooses between
     * them.
     */
    private String homePage;
    private String aliveDetailPage;
    /**
     * wxUrlScheme and wxUrlSchemeHome are kept side by side as separate strings, with no fallback
     * from one to the other.
     */
    private String wxUrlScheme;
    private String wxUrlSchemeHome;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getAppGid() {
        return appGid;
    }

    public void setAppGid(String appGid) {
        this.appGid = appGid;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getHomePage() {
        return homePage;
    }

    public void setHomePage(String homePage) {
        this.homePage = homePage;
    }

    public String getAliveDetailPage() {
        return aliveDetailPage;
    }

    public void setAliveDetailPage(String aliveDetailPage) {
        this.aliveDetailPage = aliveDetailPage;
    }

    public String getWxUrlScheme() {
        return wxUrlScheme;
    }

    public void setWxUrlScheme(String wxUrlScheme) {
        this.wxUrlScheme = wxUrlScheme;
    }

    public String getWxUrlSchemeHome() {
        return wxUrlSchemeHome;
    }

    public void setWxUrlSchemeHome(String wxUrlSchemeHome) {
        this.wxUrlSchemeHome = wxUrlSchemeHome;
    }
}
