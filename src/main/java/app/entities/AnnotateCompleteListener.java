/*
 * Records the outcome of an entity-extraction annotate task once the task completes. onComplete
 * measures how long the task ran from the startTime captured by the caller. If the logger's
 * per-event throttle allows, it builds a nested log record of the request options, the outcome and
 * timing and, on success, every returned entity with its tags, then hands that record to
 * TaskExecutor to be sent off the calling thread. Whatever that throttle decides, it then submits
 * one telemetry entry through the shared telemetry logger, guarded by its own 30-minute check.
 */
package app.entities;

import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.mlkit_entity_extraction.bg_2;
import com.google.android.gms.internal.mlkit_entity_extraction.bo_2;
import com.google.android.gms.internal.mlkit_entity_extraction.c3_2;
import com.google.android.gms.internal.mlkit_entity_extraction.cg_2;
import com.google.android.gms.internal.mlkit_entity_extraction.co_2;
import com.google.android.gms.internal.mlkit_entity_extraction.dj_2;
import com.google.android.gms.internal.mlkit_entity_extraction.n10;
import com.google.android.gms.internal.mlkit_entity_extraction.qn_2;
import com.google.android.gms.internal.mlkit_entity_extraction.rf_2;
import com.google.android.gms.internal.mlkit_entity_extraction.rn_2;
import com.google.android.gms.internal.mlkit_entity_extraction.tb_2;
import com.google.android.gms.internal.mlkit_entity_extraction.tn_2;
import com.google.android.gms.internal.mlkit_entity_extraction.ub_2;
import com.google.android.gms.internal.mlkit_entity_extraction.wn_2;
import com.google.android.gms.internal.mlkit_entity_extraction.xf_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zb_2;
import com.google.android.gms.internal.mlkit_entity_extraction.zn_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.entityextraction.internal.EntityExtractorImpl;

import dd.TaskExecutor;

import fd.EntityTag;
import fd.ExtractedEntity;
import fd.ExtractionOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AnnotateCompleteListener implements OnCompleteListener
{
    /**
     * A SystemClock.elapsedRealtime reading taken before the task started; it must come from that
     * clock, because onComplete subtracts it from a fresh elapsedRealtime reading to get the task
     * duration.
     */
    public final long startTime;
    /**
     * Supplies only the name written into the logged request record.
     */
    public final ExtractionRequest request;
    public final EntityExtractorImpl extractor;
    /**
     * Supplies the text, locale, reference time and zone and entity types; text must be non-null
     * because its length is read whenever a log record is built.
     */
    public final ExtractionOptions options;

    /**
     * The values are kept as given and read only in onComplete, so startTime must already be an
     * elapsedRealtime value when the listener is created.
     */
    public AnnotateCompleteListener(EntityExtractorImpl entityExtractor, ExtractionRequest entityExtractionRequest,
                                    ExtractionOptions annotateOptions, long startTime)
    {
        this.extractor = entityExtractor;
        this.request = entityExtractionRequest;
        this.options = annotateOptions;
        this.startTime = startTime;
    }

    /**
     * Runs for both successful and failed tasks; a non-null getException marks failure, which
     * switches the status values to 2 and 10000 and skips the entity list.
     */
    @Override
    public final void onComplete(Task annotateResultDetected)
    {
        EntityExtractorImpl extractor = this.extractor;
        ExtractionRequest annotateRequest = this.request;
        ExtractionOptions annotateOptions = this.options;
        long startTime = this.startTime;

        ExtractorComponents extractorComponents = extractor.d;
        String name = annotateRequest.name;
        // Holds the task duration in milliseconds, not a clock reading: a start of 5,000 and a
        // current value of 5,320 give 320, which feeds both the timing record and the telemetry
        // start time below.
        long currentTime = SystemClock.elapsedRealtime() - startTime;
        bg_2 imEngineLogger = extractorComponents.logger;
        rf_2 imEvent = rf_2.ON_DEVICE_ENTITY_EXTRACTION_ANNOTATE;
        imEngineLogger.getClass();
        long currentTime2 = SystemClock.elapsedRealtime();
        // Maps each event to the elapsedRealtime of its last accepted log; the map lives in the
        // shared logger, so the throttle spans every listener that uses that logger.
        HashMap eventTimeMap = imEngineLogger.i;
        // Log this event at most once every 30 seconds.
        if (eventTimeMap.get(imEvent) == null || currentTime2 - ((Long) eventTimeMap.get(imEvent)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            // The timestamp is stored before the record is built, so the 30-second window restarts
            // even if building or sending later fails.
            eventTimeMap.put(imEvent, Long.valueOf(currentTime2));

            qn_2 builder = rn_2.u();
            boolean hasReferenceTime = annotateOptions.referenceTime != null;
            // Every builder write below is guarded the same way: while e is set, i() is called
            // once and e is cleared before the field is written.
            if (builder.e) {
                builder.i();
                builder.e = false;
            }
            // Only whether a reference time and a time zone were given is recorded, not their
            // values.
            rn_2.x((rn_2) builder.d, hasReferenceTime);

            boolean hasTimeZone = annotateOptions.referenceTimeZone != null;
            if (builder.e) {
                builder.i();
                builder.e = false;
            }
            rn_2.y((rn_2) builder.d, hasTimeZone);

            if (builder.e) {
                builder.i();
                builder.e = false;
            }
            rn_2.w((rn_2) builder.d, name);
            // The locale is optional; when it is null the field is left unset.
            Locale locale = annotateOptions.locale;
            if (locale != null) {
                String locale2 = locale.toString();
                if (builder.e) {
                    builder.i();
                    builder.e = false;
                }
                rn_2.z((rn_2) builder.d, locale2);
            }
            // Requested types are translated before being added: 1–6 become 2–7, 7–10 become 9–12
            // and 11 becomes 8, so {1, 11} adds 2 and then 8; values outside 1–11 are ignored and
            // a null set adds nothing.
            Set entityTypes = annotateOptions.entityTypes;
            if (entityTypes != null) {
                if (entityTypes.contains(1)) {
                    builder.j(2);
                }
                if (entityTypes.contains(2)) {
                    builder.j(3);
                }
                if (entityTypes.contains(3)) {
                    builder.j(4);
                }
                if (entityTypes.contains(4)) {
                    builder.j(5);
                }
                if (entityTypes.contains(5)) {
                    builder.j(6);
                }
                if (entityTypes.contains(6)) {
                    builder.j(7);
                }
                if (entityTypes.contains(7)) {
                    builder.j(9);
                }
                if (entityTypes.contains(8)) {
                    builder.j(10);
                }
                if (entityTypes.contains(9)) {
                    builder.j(11);
                }
                if (entityTypes.contains(10)) {
                    builder.j(12);
                }
                if (entityTypes.contains(11)) {
                    builder.j(8);
                }
            }
            dj_2 bo_2Builder = bo_2.u();
            // Outcome status: 1 when the task succeeded, 2 when it ended with an exception.
            int i = annotateResultDetected.getException() != null ? 2 : 1;
            if (bo_2Builder.e) {
                bo_2Builder.i();
                bo_2Builder.e = false;
            }
            bo_2.C((bo_2) bo_2Builder.d, i);
            int length = annotateOptions.text.length();
            if (bo_2Builder.e) {
                bo_2Builder.i();
                bo_2Builder.e = false;
            }
            bo_2.z((bo_2) bo_2Builder.d, length);

            if (bo_2Builder.e) {
                bo_2Builder.i();
                bo_2Builder.e = false;
            }
            // builder.g() yields the finished request record, which is nested here, so every
            // request field must already be set at this point.
            bo_2.y((bo_2) bo_2Builder.d, (rn_2) builder.g());

            if (bo_2Builder.e) {
                bo_2Builder.i();
                bo_2Builder.e = false;
            }
            bo_2.A((bo_2) bo_2Builder.d);


            // Separate timing record holding the duration and an error code of 1 on success or
            // 10000 on failure.
            dj_2 timingBuilder = zb_2.u();
            if (timingBuilder.e) {
                timingBuilder.i();
                timingBuilder.e = false;
            }
            zb_2.w((zb_2) timingBuilder.d, currentTime);
            int errorCode = annotateResultDetected.getException() == null ? 1 : 10000;
            if (timingBuilder.e) {
                timingBuilder.i();
                timingBuilder.e = false;
            }
            zb_2.x((zb_2) timingBuilder.d, errorCode);
            zb_2 timingValue = (zb_2) timingBuilder.g();
            if (bo_2Builder.e) {
                bo_2Builder.i();
                bo_2Builder.e = false;
            }
            bo_2.x((bo_2) bo_2Builder.d, timingValue);

            // Entities are attached only on success, because getResult on a failed Task throws
            // instead of returning a value.
            if (annotateResultDetected.isSuccessful()) {
                dj_2 entitiesBuilder = zn_2.u();
                // The cast requires the result to be a List of ExtractedEntity; an empty list
                // still produces an entity container, just with no entries.
                for (ExtractedEntity entity : (List<ExtractedEntity>) annotateResultDetected.getResult()) {
                    dj_2 entityBuilder = tn_2.u();
                    // Only the length of the entity text is logged, never the text itself.
                    int length2 = entity.getText().length();
                    if (entityBuilder.e) {
                        entityBuilder.i();
                        entityBuilder.e = false;
                    }
                    tn_2.w((tn_2) entityBuilder.d, length2);
                    ArrayList entityTags = new ArrayList<>(entity.tags.size());
                    c3_2 entityList = entity.tags.listIterator(0);
                    while (entityList.hasNext()) {
                        EntityTag entityTag = (EntityTag) entityList.next();
                        dj_2 entityTagBuilder = wn_2.u();

                        int i2;
                        // Uses the same translation as the requested types above, except that
                        // unknown tag types fall back to 1 instead of being dropped: type 7
                        // becomes 9 and type 42 becomes 1.
                        switch (entityTag.type) {
                            case 1:
                                i2 = 2;
                                break;
                            case 2:
                                i2 = 3;
                                break;
                            case 3:
                                i2 = 4;
                                break;
                            case 4:
                                i2 = 5;
                                break;
                            case 5:
                                i2 = 6;
                                break;
                            case 6:
                                i2 = 7;
                                break;
                            case 7:
                                i2 = 9;
                                break;
                            case 8:
                                i2 = 10;
                                break;
                            case 9:
                                i2 = 11;
                                break;
                            case 10:
                                i2 = 12;
                                break;
                            case 11:
                                i2 = 8;
                                break;
                            default:
                                i2 = 1;
                                break;
                        }
                        if (entityTagBuilder.e) {
                            entityTagBuilder.i();
                            entityTagBuilder.e = false;
                        }

                        wn_2.w((wn_2) entityTagBuilder.d, i2);

                        entityTags.add((wn_2) entityTagBuilder.g());
                    }
                    if (entityBuilder.e) {
                        entityBuilder.i();
                        entityBuilder.e = false;
                    }
                    tn_2.x((tn_2) entityBuilder.d, entityTags);
                    tn_2 entityValue = (tn_2) entityBuilder.g();
                    if (entitiesBuilder.e) {
                        entitiesBuilder.i();
                        entitiesBuilder.e = false;
                    }
                    zn_2.w((zn_2) entitiesBuilder.d, entityValue);
                }
                if (bo_2Builder.e) {
                    bo_2Builder.i();
                    bo_2Builder.e = false;
                }
                bo_2.B((bo_2) bo_2Builder.d, (zn_2) entitiesBuilder.g());
            }
            // The outer event wraps the finished outcome record under the key co_2.a.
            tb_2 eventBuilder = ub_2.v();
            if (eventBuilder.e) {
                eventBuilder.i();
                eventBuilder.e = false;
            }
            ub_2.D((ub_2) eventBuilder.d);
            eventBuilder.j(co_2.a, (bo_2) bo_2Builder.g());
            n10 surfaceDetectionRequest = new n10(eventBuilder);
            Task nameTask = imEngineLogger.e;
            // Uses the name from the logger's task when that task has already succeeded; otherwise
            // a name is resolved from imEngineLogger.g, so a pending or failed task never blocks
            // this callback.
            String resolvedName = nameTask.isSuccessful()
                    ? (String) nameTask.getResult()
                    : l7.NameResolver.shared.resolve(imEngineLogger.g);
            // Reading the lock makes sure the executor holder class is initialized.
            Object executorLock = dd.WorkerExecutors.lock;
            // Sending runs on the executor, so the callback returns without waiting for the log
            // write.
            TaskExecutor.INSTANCE.execute(new xf_2(imEngineLogger, surfaceDetectionRequest, imEvent, resolvedName));
        }
        // Telemetry runs on every completion, outside the 30-second log throttle above.
        long currentTimeMillis = System.currentTimeMillis();
        cg_2 telemetryLogger = extractorComponents.telemetryLogger;
        int i2 = annotateResultDetected.getException() != null ? 2 : 1;
        // Converts the duration into a wall-clock start time: a current time of 1,000,000 ms minus
        // a 320 ms duration gives 999,680.
        long startTimeMillis = currentTimeMillis - currentTime;
        // Locking the shared telemetry logger serializes this check-and-send across concurrent
        // completions; a value of -1 in b means no timestamp has been recorded yet.
        synchronized (telemetryLogger) {
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            // Telemetry is sent only if none was recorded in the last 30 minutes.
            if (telemetryLogger.b.get() == -1L || elapsedRealtime2 - telemetryLogger.b.get() > TimeUnit.MINUTES.toMillis(30L)) {
                // A single invocation entry with method key 24601 and result i2 - 1, which is 0
                // for success and 1 for failure, spanning startTimeMillis to currentTimeMillis.
                TelemetryData telemetryData = new TelemetryData(0, Arrays.asList(new MethodInvocation[]{new MethodInvocation(24601, i2 - 1, startTimeMillis, currentTimeMillis)}));
                // Only failure of the submission gets a listener, built from the logger and the
                // check time elapsedRealtime2.
                telemetryLogger.a.c(telemetryData).addOnFailureListener(new m1_2(telemetryLogger, elapsedRealtime2));
            }
        }
    }
}
