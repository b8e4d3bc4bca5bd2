package app.drive.query;

import com.google.android.gms.internal.measurement.a1_2;

import ia.p_2;
import ia.s_2;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import la.h_2;

import na.r_2;

/**
 * Coroutine body that runs the stored call when resumed and returns the parsed response body, or
 * null when the response has no body.
 */
@DebugMetadata(c = "com.zalrorio.bizcardreader.todo_diary.settings.data.repository.DriveHelperUtilityKt$executeWithCoroutines$2", f = "DriveHelperUtility.kt", l = {}, m = "invokeSuspend")
public final class ExecuteResponseContinuation extends SuspendLambda implements Function2 {
    public final pa.b_2<Object> call;

    public ExecuteResponseContinuation(pa.b_2<Object> call, Continuation<? super ExecuteResponseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.call = call;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same call, so no run shares state with
        // another.
        return (Continuation<Unit>) (Continuation) new ExecuteResponseContinuation(this.call, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this completion and runs it at once with Unit as the resume
        // value.
        return ((ExecuteResponseContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            i1.d_2.q(result);
            ga.c_2 request = this.call;
            s_2 response = request.f();
            p_2 httpRequest = response.h;
            boolean isHead = httpRequest.j.equals("HEAD");
            int statusCode;
            boolean hasContent;
            // HEAD requests and 1xx, 204 and 304 responses carry no body
            if (!isHead && (statusCode = response.f) / 100 != 1 && statusCode != 204 && statusCode != 304) {
                hasContent = true;
            } else {
                response.d();
                hasContent = false;
            }
            Object parsed;
            if (!hasContent) {
                parsed = null;
            } else {
                r_2 objectParser = httpRequest.q;
                InputStream stream = response.b();
                Charset charset = response.c();
                la.d_2 jsonObjectParser = (la.d_2) objectParser;
                ma.c_2 parser = jsonObjectParser.a.c(stream, charset);
                HashSet wrapperKeys = jsonObjectParser.b;
                // With wrapper keys set, parsing fails when no key is found or the parser stands
                // at END_OBJECT. The parser is closed before that error propagates.
                if (!wrapperKeys.isEmpty()) {
                    try {
                        a1_2.b(parser.q(wrapperKeys) != null && parser.h != h_2.END_OBJECT, "wrapper key(s) not found: %s",
                                wrapperKeys);
                    } catch (Throwable e) {
                        parser.close();
                        throw e;
                    }
                }
                parsed = parser.e(request.j, true);
            }
            return parsed;
        } catch (Throwable throwable) {
            // Every failure, checked ones included, leaves unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, as Kotlin does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so any Throwable passes through as is. The return type
        // only lets callers write throw.
        throw (T) throwable;
    }
}
