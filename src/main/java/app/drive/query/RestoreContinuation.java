/*
 * Holds the resume state of the restore suspend function: the last resume value, a label whose
 * sign bit invokeSuspend sets before calling restore again with this continuation, and a Drive
 * client and HashMap that outlive each invokeSuspend call.
 */
package app.drive.query;

import java.util.HashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalrorio.bizcardreader.todo_diary.settings.data.repository.DriveHelperUtilityKt", f = "DriveHelperUtility.kt", l = {209, 214}, m = "restore")
public final class RestoreContinuation extends ContinuationImpl {
    public com.google.api.services.drive.Drive source;
    public HashMap resultMap;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return DriveHelperUtilityKt.restore(null, this);
    }

    protected RestoreContinuation() {
        super(null);
    }
}
