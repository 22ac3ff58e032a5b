/*
 * A Parcelable node with a name and a list of Category3 children, so it can be passed between
 * Android components. writeToParcel writes the name then the list, and both the Parcel constructor
 * and readFromParcel read them back in that same order. Parcel data is positional, so any new
 * field must be added at the same place in all three methods.
 */
package com.dalrolix.app.http.res;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Category2 implements Parcelable {
    private String name;
    private List<Category3> childs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Category3> getChilds() {
        return childs;
    }

    public void setChilds(List<Category3> childs) {
        this.childs = childs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A null list writes a negative length, and the readers below then leave their fresh list
        // empty, so a null childs comes back as an empty list.
        dest.writeList(this.childs);
    }

    public void readFromParcel(Parcel source) {
        this.name = source.readString();
        this.childs = new ArrayList<Category3>();
        // The Category3 class loader lets the list elements be rebuilt as Category3 through its
        // CREATOR.
        source.readList(this.childs, Category3.class.getClassLoader());
    }

    public Category2() {
    }

    /**
     * Used by CREATOR; it reads exactly what writeToParcel wrote, in the same order.
     */
    protected Category2(Parcel in) {
        this.name = in.readString();
        this.childs = new ArrayList<Category3>();
        in.readList(this.childs, Category3.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; newArray
     * supplies typed arrays.
     */
    public static final Parcelable.Creator<Category2> CREATOR = new Parcelable.Creator<Category2>() {
        @Override
        public Category2 createFromParcel(Parcel source) {
            return new Category2(source);
        }

        @Override
        public Category2[] newArray(int size) {
            return new Category2[size];
        }
    };
}
