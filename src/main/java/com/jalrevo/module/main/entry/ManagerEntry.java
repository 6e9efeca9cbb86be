/*
 * Carries a page index, a submitted flag and a business ID string as a Parcelable. CREATOR
 * rebuilds instances through the Parcel constructor, which reads the fields in the same order that
 * writeToParcel writes them. The setters change the fields after construction.
 */
package com.jalrevo.module.main.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class ManagerEntry implements Parcelable {

    public static final Creator<ManagerEntry> CREATOR = new Creator() {
        public ManagerEntry createFromParcel(Parcel in) {
            return new ManagerEntry(in);
        }

        public ManagerEntry[] newArray(int size) {
            return new ManagerEntry[size];
        }
    };
    private int currentPage;
    private boolean submitted;
    private String businessId;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    /**
     * The fields are read as int, string, then byte, and this order must match writeToParcel or
     * each value would come from the wrong position. Any nonzero byte means submitted.
     */
    public ManagerEntry(Parcel in) {
        currentPage = in.readInt();
        businessId = in.readString();
        submitted = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentPage);
        dest.writeString(businessId);
        // The boolean travels as one byte, 1 for true and 0 for false, because the constructor
        // reads it back by comparing against 0.
        dest.writeByte((byte) (submitted ? 1 : 0));
    }
}
