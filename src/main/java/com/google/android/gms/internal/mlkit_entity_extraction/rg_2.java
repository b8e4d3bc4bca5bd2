/*
 * Sets up and serves a file-backed model manager for entity extraction. The first construction
 * installs process-wide state in q00, guarded by the AtomicBoolean f and the q00.f lock. Each
 * instance then builds a cached-thread-pool executor, data sources, a "singleproc" registry and a
 * ur_2 taken from a static per-name cache. The constructor starts an asynchronous initialization
 * chain and stores it in d. Every call to a() waits on that chain before fetching the files for a
 * model request, then turns the result into a Task.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint({"RestrictedApi"})
public class rg_2 {
    // Name-to-ur_2 cache shared by all instances; it is read and written only inside the static
    // synchronized method b.
    public static final HashMap e = new HashMap<>();
    // Only the first constructor call sees false here, so the global setup below runs at most
    // once.
    public static final AtomicBoolean f = new AtomicBoolean(false);
    public final yh_2 c;
    public final d8_2 b;
    public final ur_2 a;
    public final o7_2 d;

    public rg_2(Context appContext, yh_2 options) {
        // One-time setup of the shared state bound to the application context.
        if (!rg_2.f.getAndSet(true) && q00.g == null) {
            Object lock = q00.f;
            synchronized (lock) {
                // Rechecked under the lock because another thread may have installed q00.g between
                // the unlocked check and taking the lock.
                if (q00.g == null) {
                    synchronized (lock) {
                        a00 current = q00.g;
                        Context applicationContext = appContext.getApplicationContext();
                        // Falls back to the context that was passed in when getApplicationContext
                        // returns null.
                        if (applicationContext == null) {
                            applicationContext = appContext;
                        }
                        if (current == null || current.a != applicationContext) {
                            // Resets c00 and r00, then unregisters and clears any g00 content
                            // observer, before a new a00 is installed.
                            c00.b();
                            r00.a();
                            synchronized (g00.class) {
                                g00 observer = g00.c;
                                if (observer != null) {
                                    Context observerContext = observer.a;
                                    if (observerContext != null && observer.b != null) {
                                        observerContext.getContentResolver().unregisterContentObserver(g00.c.b);
                                    }
                                }
                                g00.c = null;
                            }
                            w2_2 supplier = s1_2.a(new k00(applicationContext));
                            q00.g = new a00(applicationContext, supplier);
                            // q00.h is incremented each time a new a00 replaces q00.g.
                            q00.h.incrementAndGet();
                        }
                    }
                }
            }
        }
        this.c = options;
        // All asynchronous work of this instance, including the init chain and a(), runs on this
        // one cached thread pool.
        this.b = y10.a(Executors.newCachedThreadPool());
        kz modelSource = new kz(appContext);
        y00 dataSources = c(appContext, modelSource);
        q_2 registry = d(this.b, dataSources);
        // Because b returns any ur_2 already cached under this name, later instances reuse the
        // first one, along with its executor and sources, rather than the ones built just above.
        this.a = b(appContext, "mlkit_entity_extraction", modelSource, dataSources, registry, this.b);
        s2.c0_2.b(appContext);
        Log.i("MddModelManager", "Start initialization");
        // Runs zf_2 on the executor, then applies kg_2 to its result; the resulting future is kept
        // in d so that each later a() call starts only after initialization finishes.
        q6_2 initPackage = v7_2.k(o7_2.s(y10.a(this.b).M(new zf_2(this, 1))), new kg_2(this, 0), this.b);
        // Attaches kb_2 as a callback on the init future and runs it directly through
        // h7_2.INSTANCE.
        v7_2.m(initPackage, new kb_2(0), h7_2.INSTANCE);
        this.d = initPackage;
    }

    // Creates and caches one ur_2 per name on the first call; later calls with the same name
    // ignore every other argument.
    public static synchronized ur_2 b(Context appContext, String str, kz modelSource, y00 dataSources, q_2 registry, d8_2 executor) {
        HashMap hashMap = rg_2.e;
        if (!hashMap.containsKey(str)) {
            wr_2 wr = new wr_2();
            wr.b = appContext.getApplicationContext();
            wr.l = new i2_2(Objects.requireNonNull(str));
            wr.e = y1_2.c;
            // Throws NullPointerException for a null executor before anything is stored in the
            // cache.
            executor.getClass();
            wr.c = executor;
            wr.j = registry;
            int i = wg_2.d;
            wr.i = new vg_2(appContext, dataSources, executor);
            wr.f = dataSources;
            wr.g = modelSource;
            is value = is.a;
            wr.m = new i2_2(value);
            hashMap.put(str, wr.a());
        }
        return (ur_2) hashMap.get(str);
    }

    // Builds y00 from three single-element lists: an a10 over the storage helper, a d_2, and the
    // model source.
    public static y00 c(Context appContext, kz modelSource) {
        s2.v_2 storageHelper = new s2.v_2(appContext);
        z4_2 contextList = k4_2.v(new a10(storageHelper));
        z4_2 defaultList = k4_2.v(new d_2());
        z4_2 sourceList = k4_2.v(modelSource);
        return new y00(contextList, defaultList, sourceList);
    }

    public static q_2 d(d8_2 executor, y00 dataSources) {
        HashMap hashMap = new HashMap<>();
        c0_2 factory = c0_2.a;
        boolean notRegistered = !hashMap.containsKey("singleproc");
        // Throws with the formatted message if "singleproc" is already present in the map.
        y10.r(notRegistered, "There is already a factory registered for the ID %s", "singleproc");
        hashMap.put("singleproc", factory);
        return new q_2(executor, dataSources, l8.df_2.i, hashMap);
    }

    // Chains mg_2 after the init future d, so the file lookup for modelRequest waits for setup.
    // The result is converted to a Task, and e2_2 then runs on success with the request and the
    // start time.
    public final Task a(fd.f_2 modelRequest) {
        Log.i("MddModelManager", "getDownloadedFilesForModel()");
        // The time is captured before chaining and handed to e2_2.
        v2_2 startTime = v2_2.a(x1_2.a);
        mg_2 mddFileHandles = new mg_2(this, 0, modelRequest);
        o7_2 init = this.d;
        d8_2 exec = this.b;
        return oh_2.a(v7_2.k(init, mddFileHandles, exec)).onSuccessTask(exec, new e2_2(this, modelRequest, startTime));
    }
}
