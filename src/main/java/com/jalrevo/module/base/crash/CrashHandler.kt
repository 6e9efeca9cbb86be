/*
 * Installs itself as the process-wide default uncaught-exception handler, keeping the previous
 * default in mDefaultHandler. Obtain the single object through instance, then call init. On a
 * crash it logs the throwable, waits three seconds and ends the process.
 */
package com.jalrevo.module.base.crash

import android.content.Context
import android.os.Process
import app.log.LogHelper

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    private var mDefaultHandler //系统默认的UncaughtException处理类
            : Thread.UncaughtExceptionHandler? = null

    /**
     * 初始化
     */
    fun init(context: Context?) {
        // Read before the set below; a second init call would store this handler itself here.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler() //获取系统默认的UncaughtException处理器
        Thread.setDefaultUncaughtExceptionHandler(this) //设置该CrashHandler为程序的默认处理器
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // handleException returns false only for null, so with a non-null ex this takes the else
        // branch.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler!!.uncaughtException(thread, ex)
        } else {
            //如果自己处理了异常信息，则自己结束应用
            try {
                Thread.sleep(3000)
            } catch (e: InterruptedException) {
                LogHelper.error(TAG, "error : $e")
            }
            Process.killProcess(Process.myPid())
            System.exit(1)
        }
    }

    /**
     * 自定义错误处理,记录错误信息.
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // Message and toString are joined directly, e.g. "bad" with an IllegalStateException logs
        // "badjava.lang.IllegalStateException: bad".
        LogHelper.error(TAG, ex.message + ex)
        return true
    }

    companion object {
        const val TAG = "CrashHandler"
        private var INSTANCE: CrashHandler? = null
        val instance: CrashHandler?
            get() {
                if (INSTANCE == null) {
                    synchronized(CrashHandler::class.java) {
                        if (INSTANCE == null) {
                            INSTANCE = CrashHandler()
                        }
                    }
                }
                return INSTANCE
            }
    }
}
