package notifications.ui;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.notifications.NotificationsFragment;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that TimePickerClickListener launches: stores the picked time as the daily
 * prompt's time and arms the prompt for it (NotificationsFragment.saveDailyNotificationTime).
 */
public final class TimePickedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationsFragment fragment;
    public final Calendar calendar;
    public int label;

    public TimePickedBlock(NotificationsFragment fragment, Calendar calendar, Continuation<? super TimePickedBlock> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TimePickedBlock(fragment, calendar, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimePickedBlock) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object saved = fragment.saveDailyNotificationTime(calendar.getTimeInMillis(), this);
            if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return saved;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
