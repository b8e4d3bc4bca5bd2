/*
 * Implements i_2 by running tasks on a supplied executor, with settings copied from a v_2 at
 * construction. zza() skips work and returns y7_2.d when the condition yields true; otherwise it
 * queues a LoadTask. zzc() queues an s_2 task. a() wraps the current preferences in a ug_2 and
 * passes it with the message to the handler's w_2 delegate.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.content.SharedPreferences;

import handlers.Handler;
import java.util.concurrent.Executor;
import tasks.LoadTask;

public final class PreferenceLoader implements i_2 {
    public final Context context;
    public final Executor executor;
    public final Handler handler;
    public final w2_2 condition;
    public final String name;
    public SharedPreferences preferences;

    public PreferenceLoader(v_2 builder) {
        this.context = builder.a;
        this.executor = builder.b;
        this.name = builder.c;
        this.handler = builder.e;
        this.condition = builder.d;
    }

    @Override
    public final y7_2 a(rk_2 message) {
        ug_2 source = new ug_2(this.preferences);
        return v7_2.h(((w_2) this.handler.delegate).b(source, message));
    }

    @Override
    public final c8_2 zza() {
        if ((Boolean) this.condition.zza()) {
            return y7_2.d;
        }
        LoadTask loadTask = new LoadTask(this, 1);
        o8_2 task = new o8_2(loadTask);
        this.executor.execute(task);
        // The task is returned right after being queued, so callers track completion through it.
        return task;
    }

    @Override
    public final o8_2 zzc() {
        s_2 snapshotTask = new s_2(this, 0);
        o8_2 task = new o8_2(snapshotTask);
        this.executor.execute(task);
        return task;
    }
}
