package com.zalrorio.bizcardreader.todo_diary

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.feature_docs.data.data_source.AppDatabase
import app.data.di.DatabaseModule
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs block on a second connection to the app's Room database file (the screens keep their own);
 * Room sees the other side's writes when its queries run again.
 */
fun <T> withDatabase(block: suspend (AppDatabase) -> T): T {
    val database = DatabaseModule.provideAppDatabase(RuntimeEnvironment.getApplication())
    try {
        return runBlocking { block(database) }
    } finally {
        database.close()
    }
}

/** Runs the main looper (and the frames it draws) until condition holds, for up to five seconds. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met in time")
}

/** Lays out a RecyclerView so its rows exist as child views. */
fun RecyclerView.layOut() {
    measure(1080, 4000)
    layout(0, 0, 1080, 4000)
}
