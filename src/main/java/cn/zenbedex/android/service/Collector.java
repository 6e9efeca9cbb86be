/*
 * Singleton that starts a fixed set of identifier reporters and buffers what they send back. init
 * records a start time, then initProbes creates a fresh ReportBuffer and thirteen reporters that
 * share one CollectorCallback, and submits a CollectTask for each to a thread pool. Reporters call
 * back through the callback into report, which stamps each result with the milliseconds elapsed
 * since init and appends it to the buffer under a class-wide lock.
 */
package cn.zenbedex.android.service;

import android.content.Context;

import cn.zenbedex.android.identifier.ipc.Reporter;
import cn.zenbedex.android.identifier.ipc.aidl.AppSignatureProvider;
import cn.zenbedex.android.identifier.ipc.aidl.BoundServiceConnector;
import cn.zenbedex.android.identifier.ipc.aidl.ComponentBoundConnector;
import cn.zenbedex.android.identifier.ipc.aidl.KeyguardProbe;
import cn.zenbedex.android.identifier.ipc.aidl.PackageBoundConnector;
import cn.zenbedex.android.identifier.ipc.aidl.PackageServiceProbe;
import cn.zenbedex.android.identifier.ipc.aidl.ProviderIdClient;
import cn.zenbedex.android.identifier.ipc.aidl.ProviderIdSource;
import cn.zenbedex.android.identifier.ipc.aidl.ProviderProbe;
import cn.zenbedex.android.identifier.ipc.aidl.ReflectIdProvider;
import cn.zenbedex.android.identifier.ipc.ServiceBinder;
import cn.zenbedex.android.identifier.ipc.aidl.ServiceBinderProbe;
import cn.zenbedex.android.identifier.ipc.aidl.ServiceInfoConnector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 数据采集器
 * <p/>
 * 用户数据采集子模块的启动，和数据的收集
 * 1、启动数据采集子模块中所有的任务
 * 2、收集并存储上报的数据
 * 3、CollectTask：具体任务的执行逻辑
 */
public class Collector {
    /**
     * The pool has one core thread per available processor, and getExecutor passes this same pool
     * to each reporter's collect call.
     */
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
    private static final String HIDDEN_TEXT = decodeString("016e77757a63", 109);
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile Collector instance = null;
    /**
     * initProbes replaces this on every call, so getReportBuffer returns null before init and a
     * new empty buffer after each init.
     */
    private ReportBuffer reportBuffer;
    /**
     * report subtracts this from the current time to get each entry's elapsed milliseconds.
     */
    private long startTime;

    private Collector() {
    }

    public static Collector getInstance() {
        if (instance == null) {
            synchronized (Collector.class) {
                if (instance == null) {
                    instance = new Collector();
                }
            }
        }
        return instance;
    }

    /**
     * Renders an exception's full stack trace as text so that a failure can be stored as a buffer
     * entry.
     */
    private String stackTraceToString(Exception e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        String stack = sw.toString();
        return stack;
    }

    /**
     * Reads str as lowercase hex pairs into bytes and then unmasks them. The first byte is XORed
     * with a fixed constant, and each later byte is XORed with the previous decoded byte and a
     * mask derived from key. The result is read as UTF-8, and any failure is printed and returns
     * an empty string.
     */
    private static String decodeString(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            String sk = "0123456789abcdef";
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) ((sk.indexOf(chars[i * 2]) << 4) | sk.indexOf(chars[i * 2 + 1]));
            }

            byte mask = (byte) (key ^ 0x1d);
            bytes[0] ^= 0x56;
            byte previous = bytes[0];
            for (int i = 1; i < length; i++) {
                // The bytes form a chain, because each output depends on the byte decoded just
                // before it, so they must be processed in order.
                bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {

            e.printStackTrace();
        }
        return "";
    }

    private void initProbes(Context context) {
        reportBuffer = new ReportBuffer();
        // A single callback serves every reporter, and its onReport routes back into report on
        // this collector.
        CollectorCallback binderListener = new CollectorCallback(this);

        // The array size must match the slots filled below, because an unfilled null slot would
        // make its CollectTask fail when run.
        Reporter[] reporters = new Reporter[13];
        reporters[0] = new ReflectIdProvider(context, binderListener);
        reporters[1] = new ServiceInfoConnector(context, binderListener);
        reporters[2] = new AppSignatureProvider(context, binderListener);
        reporters[3] = new ProviderIdSource(context, binderListener);
        reporters[4] = new PackageServiceProbe(context, binderListener);

        reporters[5] = new ComponentBoundConnector(context, binderListener);
        reporters[6] = new BoundServiceConnector(context, binderListener);
        reporters[7] = new ProviderIdClient(context, binderListener);
        reporters[8] = new ProviderProbe(context, binderListener);
        reporters[9] = new ServiceBinder(context, binderListener);

        reporters[10] = new KeyguardProbe(context, binderListener);
        reporters[11] = new PackageBoundConnector(context, binderListener);
        reporters[12] = new ServiceBinderProbe(context, binderListener);
        try
        {
            // Tasks are submitted in array order but run concurrently, so their reports can arrive
            // in any order.
            for (Reporter reporter : reporters) {
                submit(new CollectTask(this, reporter));
            }
        }catch (Exception e){

        }
    }

    public static ScheduledThreadPoolExecutor getExecutor(Collector collector) {
        return collector.executor;
    }

    private void report(Reporter reporter) {
        long now = System.currentTimeMillis();

        // The lock is on the class rather than the instance, which serializes buffer appends from
        // all pool threads.
        synchronized (Collector.class) {
            try {
                //如果成功获取到或者更新了数据，就保存结果
                if (reporter.isUpdated() || reporter.getResult() != null) {
                    // For example, a report arriving 1500 ms after init is stored with an elapsed
                    // time of 1500.
                    ReportInfo info = ReportInfo.create(reporter, now - startTime);
                    reportBuffer.add(info);
                }
            } catch (Exception e) {
                //如果出现了异常，也记录一下
                ReportInfo info = ReportInfo.create(stackTraceToString(e), now - startTime);
                reportBuffer.add(info);
            }
        }
    }

    /**
     * Static bridge that lets CollectorCallback reach the private report method.
     */
    public static void sendReport(Collector collector, Reporter reporter) {
        collector.report(reporter);
    }

    private void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    public ReportBuffer getReportBuffer() {
        return reportBuffer;
    }

    /**
     * Any exception during setup is swallowed, so the caller gets no signal when startup fails.
     */
    public void init(Context context) {
        try {
            /**
             * 1、记录启动的时间
             * 2、启动所有的信息采集任务
             */
            startTime = System.currentTimeMillis();
            // startTime is set before the probes start because their reports subtract it.
            initProbes(context);
        } catch (Exception e) {
        }
    }
}
