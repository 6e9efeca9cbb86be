/*
 * Carries one bank card or account record and lets Android pass it between components as a Parcel.
 * writeToParcel and the Parcel constructor must visit the fields in exactly the same order and
 * encoding, because a Parcel stores no field names. CREATOR connects that constructor to the
 * Parcelable machinery. Strings are written directly. Each nullable Long or Integer is preceded by
 * a presence byte, so null survives the round trip, and the primitive checked goes last. A new
 * field must be added at the same position in both methods.
 */
package com.jalrevo.module.balance.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BankCardInfo implements Parcelable {

    public String cardNo;
    public String merchantId;
    public String bankAccountNo;
    public String bankCode;
    public String bankName;
    public String bankUrl;
    public String phone;
    public String gmtCreated;
    public String gmtModified;
    /**
     * The boxed numeric fields default to null to mean absent, and the presence-byte encoding
     * keeps that distinction across parcelling.
     */
    public Long userId = null;
    public Long modifier = null;
    public Long id = null;
    public Long creator = null;
    public Integer isDeleted = null;
    public Integer status = null;
    public Integer type = null;
    public String countryCode;
    /**
     * A primitive, so it starts at 0 and can never be null; it is written without a marker.
     */
    public int checked;
    public String firstName;
    public String lastName;
    public String accountId;

    public BankCardInfo() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(cardNo);
        dest.writeString(merchantId);
        dest.writeString(bankAccountNo);
        dest.writeString(bankCode);
        dest.writeString(bankName);
        dest.writeString(bankUrl);
        dest.writeString(phone);
        dest.writeString(gmtCreated);
        dest.writeString(gmtModified);
        // Example: a null userId writes only the byte 0; a userId of 42 writes the byte 1 and then
        // the long 42.
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }

        if (modifier == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(modifier);
        }

        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }

        if (creator == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(creator);
        }

        // The Integer fields use the same marker scheme, followed by writeInt instead of
        // writeLong.
        if (isDeleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isDeleted);
        }

        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }

        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(type);
        }

        // The remaining strings and checked come after the seven optional numbers; the constructor
        // reads them in this same order.
        dest.writeString(countryCode);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(accountId);
        dest.writeInt(checked);
    }

    public BankCardInfo(Parcel in) {
        cardNo = in.readString();
        merchantId = in.readString();
        bankAccountNo = in.readString();
        bankCode = in.readString();
        bankName = in.readString();
        bankUrl = in.readString();
        phone = in.readString();
        gmtCreated = in.readString();
        gmtModified = in.readString();
        // A zero marker means nothing follows; reading a long here anyway would shift every later
        // read by eight bytes and corrupt all following fields.
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            modifier = null;
        } else {
            modifier = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            creator = null;
        } else {
            creator = in.readLong();
        }
        // Integer fields read four bytes after a nonzero marker, matching writeInt.
        if (in.readByte() == 0) {
            isDeleted = null;
        } else {
            isDeleted = in.readInt();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }

        countryCode = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        accountId = in.readString();
        checked = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name to rebuild instances; it simply delegates to
     * the Parcel constructor.
     */
    public static final Creator<BankCardInfo> CREATOR = new Creator<BankCardInfo>() {
        @Override
        public BankCardInfo createFromParcel(Parcel in) {
            return new BankCardInfo(in);
        }

        @Override
        public BankCardInfo[] newArray(int size) {
            // Returns an array of the requested size with all entries null, for the framework to
            // fill.
            return new BankCardInfo[size];
        }
    };
}
