package com.dalrolix.app.http.res;

/**
 * A brand in the category brand list; its logo comes from accessory.
 */
public class Brand {
    private String id;
    private String name;
    private Accessory accessory; // 品牌logo

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Accessory getAccessory() {
        return accessory;
    }

    public void setAccessory(Accessory accessory) {
        this.accessory = accessory;
    }

    /**
     * An uploaded file (the brand logo) referenced by its url.
     */
    public static class Accessory {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
