/*
 * Source of six identifier strings that is started on a shared executor and checked with isValid.
 * Only getFourthId lacks a Nullable mark.
 */
package cn.zenbedex.android.identifier.ipc;

import androidx.annotation.Nullable;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public interface Reporter {


    @Nullable
    String getFirstId();

    @Nullable
    String getSecondId();

    @Nullable
    String getThirdId();

    String getFourthId();

    @Nullable
    String getFifthId();

    @Nullable
    String getSixthId();

    void start(ScheduledThreadPoolExecutor executor);



    boolean isValid();
}
