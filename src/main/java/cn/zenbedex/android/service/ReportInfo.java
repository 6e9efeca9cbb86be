/*
 * Snapshot of the six IDs and a timestamp taken from a Reporter, or of just the sixth ID and a
 * timestamp taken from a string. toJson nests seven keyed values inside one outer key and returns
 * null when isEmpty holds.
 */
package cn.zenbedex.android.service;

import android.text.TextUtils;

import cn.zenbedex.android.identifier.ipc.Reporter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类用于具体实现数据打包
 * 
 */
public class ReportInfo {
	public String firstId;
	public String secondId;
	public String thirdId;
	public String fourthId;
	public String fifthId;
	public String sixthId;
	public long timestamp;

	/**
	 * Calls each getter once, so later changes in the Reporter are not seen.
	 */
	private ReportInfo(Reporter process, long time)
	{
		this.firstId = process.getFirstId();
		this.secondId = process.getSecondId();
		this.thirdId = process.getThirdId();
		this.fourthId = process.getFourthId();
		this.fifthId = process.getFifthId();
		this.sixthId = process.getSixthId();
		this.timestamp = time;
	}
	/**
	 * Leaves the first five IDs null, so only sixthId can make this non-empty.
	 */
	private ReportInfo(String paramString, long paramLong)
	{
		this.sixthId = paramString;
		this.timestamp = paramLong;
	}

	public static ReportInfo create(Reporter process, long time)
	{
		return new ReportInfo(process, time);
	}

	public static ReportInfo create(String sdkinfo, long time)
	{
		return new ReportInfo(sdkinfo, time);
	}
	private static String decodeString(String encode,int key)
	{
		try {
			int length=encode.length()/2;
			byte[] mBytes=new byte[length];
			String keyStr="0123456789abcdef";
			char[] chars = encode.toCharArray();
			for(int i=0;i<length;++i){
				mBytes[i]=(byte)((keyStr.indexOf(chars[2*i])<<4)|keyStr.indexOf(chars[2*i+1]));
			}
			byte base=(byte)(key^0x20);
			mBytes[0]^=0x4d;
			byte preValue=mBytes[0];
			for(int i=1;i<length;++i){
				mBytes[i]=(byte)(mBytes[i]^preValue^base);
				preValue=mBytes[i];
			}
			return new String(mBytes,"UTF-8");
		}
		catch (Exception e){
			e.printStackTrace();
		}
		return "";
	}
	/**
	 * True when any of the first three IDs is non-null, even if it is an empty string.
	 */
	public boolean hasIds()
	{
		return (this.firstId != null) || (this.secondId != null) || (this.thirdId != null);
	}

	public JSONObject toJson()
	{
		// For example, a snapshot with only fourthId set counts as empty, so toJson returns null.
		if (isEmpty()) {
			return null;
		}

		try {
			JSONObject deviceObj = new JSONObject();
			// org.json drops a key whose value is null, so missing IDs are left out and the key
			// set varies.
			deviceObj
							.put(decodeString("22404643",0x6e), this.firstId)
							.put(decodeString("2c363e3b",0x16), this.secondId)
							.put(decodeString("3b392623",0x0e), this.thirdId)
							.put(decodeString("2f0a091510",0x3a), this.fourthId)
							.put(decodeString("3b3632243f2324",0x05), this.fifthId)
							.put(decodeString("20796771637773",0x51), this.sixthId)
							.put(decodeString("392f363a141e2e35",0x12), this.timestamp);

			return new JSONObject().put(decodeString("200c0808",0x25),
            deviceObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The first three IDs count when non-null, while the fifth and sixth IDs must be non-empty.
	 * fourthId and the timestamp never make a snapshot non-empty.
	 */
	public boolean isEmpty()
	{
		if ((this.firstId != null) || (this.secondId != null) || (this.thirdId != null)) {
			return false;
		}

		if ((!TextUtils.isEmpty(this.fifthId)) || (!TextUtils.isEmpty(this.sixthId))) {
			return false;
		}

		return true;
	}
}
