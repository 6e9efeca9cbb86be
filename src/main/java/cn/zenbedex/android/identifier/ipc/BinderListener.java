/*
 * Callback through which a collector reports a failed bind, passing itself.
 */
package cn.zenbedex.android.identifier.ipc;

public abstract interface BinderListener
{
  public abstract void onBindFailed(Reporter reporter);
}
