package com.jalrevo.lib.push;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.functions.Consumer;

/**
 * Hands the token a FirebaseMessaging token task ends with to the consumer; a failed task is
 * dropped.
 */
public class PushTokenCallback implements OnCompleteListener<String> {
    private final Consumer<String> consumer;

    public PushTokenCallback(Consumer<String> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        try {
            consumer.accept(task.getResult());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
