/*
 * Holds the resume state of the query suspend function: the value it was last resumed with and a
 * label, whose sign bit invokeSuspend sets before calling query again with a null first argument
 * and this continuation.
 */
package app.drive.query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zalrorio.bizcardreader.todo_diary.settings.data.repository.DriveHelperUtilityKt", f = "DriveHelperUtility.kt", l = 116, m = "query")
public final class QueryContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return DriveHelperUtilityKt.query(null, this);
    }

    protected QueryContinuation() {
        super(null);
    }
}
