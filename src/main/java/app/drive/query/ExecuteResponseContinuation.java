/*
 * Runs one Google Drive API request as the body of a Kotlin suspend lambda and returns its parsed
 * response, or null when the response carries no body. create makes a fresh instance bound to the
 * same request, invoke builds one and runs invokeSuspend at once, and invokeSuspend executes the
 * request synchronously, decides from the method and status whether a body exists, then reads that
 * body as JSON into the request's response class. Every throwable, checked or not, leaves
 * unchanged through sneakyThrow.
 */
package app.drive.query;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.json.JsonObjectParser;
import com.google.api.client.json.JsonParser;
import com.google.api.client.json.JsonToken;
import com.google.api.client.util.ObjectParser;
import com.google.api.client.util.Preconditions;
import com.google.api.services.drive.DriveRequest;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.zalrorio.bizcardreader.todo_diary.settings.data.repository.DriveHelperUtilityKt$executeWithCoroutines$2", f = "DriveHelperUtility.kt", l = {}, m = "invokeSuspend")
public final class ExecuteResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The request executed on every run; create passes it to each new instance, so all copies send
    // the same request.
    public final DriveRequest<Object> call;

    // Arity 2 matches Function2: a scope argument and the completion continuation.
    public ExecuteResponseContinuation(DriveRequest<Object> call, Continuation<? super ExecuteResponseContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.call = call;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; only the continuation changes between instances.
        return (Continuation<Unit>) (Continuation) new ExecuteResponseContinuation(this.call, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance straight to completion with Unit as its resume value; nothing in
        // invokeSuspend suspends, so the result is the parsed object or null.
        return ((ExecuteResponseContinuation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If this lambda was resumed with a failure, that exception is rethrown here before
            // any request is sent.
            ResultKt.throwOnFailure(result);
            AbstractGoogleClientRequest<Object> request = this.call;
            // Blocks the calling thread until the HTTP response arrives; the response is not
            // parsed yet.
            HttpResponse response = request.executeUnparsed();
            HttpRequest httpRequest = response.getRequest();
            // The method is read from the request the response came from, so a HEAD sent by this
            // call skips parsing even with a success status.
            boolean isHead = httpRequest.getRequestMethod().equals("HEAD");
            int statusCode;
            boolean hasContent;
            // HEAD requests and 1xx, 204 and 304 responses carry no body
            if (!isHead && (statusCode = response.getStatusCode()) / 100 != 1 && statusCode != 204 && statusCode != 304) {
                hasContent = true;
            } else {
                // Discards the response content, since there is nothing to parse. Example: status
                // 101 gives 101 / 100 == 1, and 204 or 304 match directly, so each lands here and
                // the method returns null.
                response.ignore();
                hasContent = false;
            }
            Object parsed;
            if (!hasContent) {
                parsed = null;
            } else {
                ObjectParser objectParser = httpRequest.getParser();
                InputStream stream = response.getContent();
                Charset charset = response.getContentCharset();
                // Assumes the request's parser is a JsonObjectParser; any other parser type fails
                // this cast with a ClassCastException.
                JsonObjectParser jsonObjectParser = (JsonObjectParser) objectParser;
                JsonParser parser = jsonObjectParser.getJsonFactory().createJsonParser(stream, charset);
                Set<String> wrapperKeys = jsonObjectParser.getWrapperKeys();
                // With wrapper keys, the parser must be moved past the enclosing key to the
                // wrapped value before parsing; an empty set parses from the top of the document.
                if (!wrapperKeys.isEmpty()) {
                    try {
                        // Fails with IllegalArgumentException when no wrapper key is found or the
                        // object ends right at it.
                        Preconditions.checkArgument(parser.skipToKey(wrapperKeys) != null && parser.getCurrentToken() != JsonToken.END_OBJECT, "wrapper key(s) not found: %s",
                                wrapperKeys);
                    } catch (Throwable e) {
                        // Closes the parser, and with it the response stream, before the failure
                        // propagates, because parse below never runs on this path.
                        parser.close();
                        throw e;
                    }
                }
                // The true argument asks the parser to close itself after reading, so the stream
                // is released on the success path as well.
                parsed = parser.parse(request.getResponseClass(), true);
            }
            return parsed;
        } catch (Throwable throwable) {
            // Nothing is wrapped: IOExceptions and other checked exceptions reach the caller with
            // their original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged, as Kotlin does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
