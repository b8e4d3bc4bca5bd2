/*
 * Runs one Drive restore as a coroutine body. invoke builds a fresh instance through create and
 * starts it with invokeSuspend, which is a state machine keyed by label. State 0 calls
 * restoreFromDrive with this object as its continuation. If that call suspends, the same object is
 * resumed later in state 1, which only rethrows a failure and then ends with Unit.
 */
package sync;

import com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync.CloudSyncFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The cloud sync job that ActionClickListener (type 5) launches on IO: it syncs the to-do, diary
 * and notes tables from the fragment's Drive (SyncDataSource.restoreFromDrive).
 */
@DebugMetadata(c = "sync.CloudSyncTask", f = "CloudSyncTask.java", l = {}, m = "invokeSuspend")
public final class CloudSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CloudSyncFragment fragment;
    // 0 on a fresh instance and 1 once restoreFromDrive has been called; any other value reaches
    // the default branch.
    public int label;

    public CloudSyncTask(CloudSyncFragment fragment, Continuation<? super CloudSyncTask> completion) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label moves first, so a resume after the suspension below ends the job.
                this.label = 1;
                // The view model and Drive service are read from the fragment here, when the job
                // runs, not when it is built.
                if (fragment.getViewModel().getSyncDataSource().restoreFromDrive(fragment.getMGoogleDriveService(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Only fragment is carried over, so the new instance starts at label 0.
        return (Continuation<Unit>) (Continuation) new CloudSyncTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CloudSyncTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
