/*
 * Base for collectors that keep an Android Context and a BinderListener and fill in part of
 * Reporter. The fifth ID is always null. The sixth ID is a log built from messages added through
 * addMessage, either as raw strings or as an exception after a decoded prefix. A private
 * decodeString turns the hex literals used here into text.
 */
package cn.zenbedex.android.identifier.ipc;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCollector
  implements Reporter
{
  private static final String DECODED_CONSTANT = decodeString("413821232c35", 6);
  /**
   * Grows in insertion order and is read only by getSixthId.
   */
  private List<String> messages = new ArrayList();
  public Context context;
  public BinderListener listener;

  public AbstractCollector(Context context, BinderListener listener)
  {
    this.context = context;
    this.listener = listener;
  }
  /**
   * Reads each pair of lowercase hex digits as one byte, ignoring an odd final digit. It then XORs
   * byte 0 with a fixed mask and each later byte with the previous output byte and a key-derived
   * value, and decodes the result as UTF-8. Any exception is printed and gives an empty string.
   */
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
      mBytes[0]^=0x16;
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

  @Override
  @Nullable
  public String getFifthId()
  {
    return null;
  }

  @Override
  @Nullable
  public String getSixthId()
  {
    StringBuilder builder = new StringBuilder();

    for (String mes : this.messages) {
      builder.append(mes).append('\n');
    }
    String methlog = builder.toString();

    // With no messages the builder is empty, so null is returned rather than an empty string.
    return TextUtils.isEmpty(methlog) ? null : methlog;
  }

  public void addMessage(Exception e)
  {
    // Appends the exception's toString after the decoded prefix.
    messages.add(decodeString("5370564b5849504b4c1957",0x6d)+ e);
  }

  public void addMessage(String message)
  {
    messages.add(message);
  }
}
