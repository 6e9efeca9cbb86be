/*
 * Describes a bank choice (code, name, logo and background addresses, country code) and makes it
 * Parcelable. The getters and setters cover the string fields only; mmo and checked are public
 * ints that callers read and write directly. writeToParcel and the Parcel constructor must keep
 * the same order: the five strings, then mmo, then checked.
 */
package com.jalrevo.module.balance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankInfo implements Parcelable {

    public String bankCode;
    public String bankName;
    public String bankUrl;
    public String bgUrl;
    public String countryCode;
    public int mmo;
    public int checked;

    public BankInfo() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankUrl() {
        return bankUrl;
    }

    public void setBankUrl(String bankUrl) {
        this.bankUrl = bankUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the same value as getBankName.
     */
    public String getName() {
        return bankName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(bankUrl);
        dest.writeString(bgUrl);
        dest.writeString(countryCode);
        dest.writeInt(mmo);
        dest.writeInt(checked);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them; a mismatch would silently swap
     * values.
     */
    public BankInfo(Parcel in) {
        bankCode = in.readString();
        bankName = in.readString();
        bankUrl = in.readString();
        bgUrl = in.readString();
        countryCode = in.readString();
        mmo = in.readInt();
        checked = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name when it rebuilds BankInfo objects from a Parcel.
     */
    public static final Creator<BankInfo> CREATOR = new Creator<BankInfo>() {
        @Override
        public BankInfo createFromParcel(Parcel in) {
            return new BankInfo(in);
        }

        @Override
        public BankInfo[] newArray(int size) {
            return new BankInfo[size];
        }
    };
}
