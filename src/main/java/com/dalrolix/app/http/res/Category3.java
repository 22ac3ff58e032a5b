package com.dalrolix.app.http.res;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable leaf category with six string fields: id, name, extra URL, level, catalog code and
 * sort URL. writeToParcel writes them in a fixed order, and the Parcel constructor and
 * readFromParcel read them back in that exact order. Parcel data carries no field names, so
 * swapping two lines on one side silently puts values into the wrong fields.
 */
public class Category3 implements Parcelable {
    private String id;
    private String name;
    private String extra_url;
    /**
     * level is held as a String, not a number, so no parsing is done here.
     */
    private String level;
    private String catalog_code;
    private String sort_url;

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

    public String getExtra_url() {
        return extra_url;
    }

    public void setExtra_url(String extra_url) {
        this.extra_url = extra_url;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCatalog_code() {
        return catalog_code;
    }

    public void setCatalog_code(String catalog_code) {
        this.catalog_code = catalog_code;
    }

    public String getSort_url() {
        return sort_url;
    }

    public void setSort_url(String sort_url) {
        this.sort_url = sort_url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, extra_url, level, catalog_code, sort_url must match both
        // readers below. readString returns null for a null written with writeString.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.extra_url);
        dest.writeString(this.level);
        dest.writeString(this.catalog_code);
        dest.writeString(this.sort_url);
    }

    /**
     * Refills an existing instance from a parcel and must follow the same order as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.extra_url = source.readString();
        this.level = source.readString();
        this.catalog_code = source.readString();
        this.sort_url = source.readString();
    }

    public Category3() {
    }

    /**
     * Called through CREATOR; it mirrors readFromParcel field for field.
     */
    protected Category3(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.extra_url = in.readString();
        this.level = in.readString();
        this.catalog_code = in.readString();
        this.sort_url = in.readString();
    }

    /**
     * Android finds this static field by name when unmarshalling Category3, including list
     * elements read by Category2.
     */
    public static final Parcelable.Creator<Category3> CREATOR = new Parcelable.Creator<Category3>() {
        @Override
        public Category3 createFromParcel(Parcel source) {
            return new Category3(source);
        }

        @Override
        public Category3[] newArray(int size) {
            return new Category3[size];
        }
    };
}
