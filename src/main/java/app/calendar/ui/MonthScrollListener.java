/*
 * A one-argument Kotlin function object that the calendar calls with a CalendarMonth. invoke
 * launches the header work on the main dispatcher in the fragment's lifecycle scope and returns
 * Unit at once. Each call is its own launch, so months scrolled past in quick succession start
 * independent coroutines.
 */
package app.calendar.ui;

import com.zalrorio.bizcardreader.todo_diary.bottom_nav.presentation.calendar.CalendarFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.kizitonwose.calendarview.model.CalendarMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Called with each new calendar state. Every call hands that state to a new
 * SetupCalendarHeaderJob.
 */
public final class MonthScrollListener extends Lambda<Unit> implements Function1<CalendarMonth, Unit> {
    public final CalendarFragment fragment;

    public MonthScrollListener(CalendarFragment fragment) {
        // Declares the lambda's arity as one parameter.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(CalendarMonth it) {
        // A null month from a Java caller fails here with a NullPointerException naming "it".
        Intrinsics.checkNotNullParameter(it, "it");
        // Uses the fragment's own lifecycle scope, so the job is cancelled when the fragment is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetupCalendarHeaderJob(fragment, it,
                null));
        return Unit.INSTANCE;
    }
}
