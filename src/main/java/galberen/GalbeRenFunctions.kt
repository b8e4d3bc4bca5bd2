/*
 * Adapts the crop screen's lambdas and the OCR service into function objects that
 * GalbeRenCallbacks can hold. The suspend wrappers start their block on the caller's continuation
 * without dispatching, and return either the value or COROUTINE_SUSPENDED. callSuspend reverses
 * this: it hands the current continuation to such a stored function and turns it back into an
 * ordinary suspend call. The flow wrappers only forward to their block.
 */
package galberen

import android.graphics.Bitmap
import app.ocr.api.OcrService
import com.google.mlkit.nl.entityextraction.EntityExtractor
import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

// The crop screen's suspend callbacks in the form GalbeRenCallbacks keeps them: (arguments,
// continuation) -> result or COROUTINE_SUSPENDED.

class GetDocumentFunction(private val block: suspend (Long) -> Document) : (Long, Continuation<in Document>) -> Any? {
    /**
     * Runs block with id in the caller's frame; if block suspends, its result later reaches
     * continuation.
     */
    override fun invoke(id: Long, continuation: Continuation<in Document>): Any? =
        block.startCoroutineUninterceptedOrReturn(id, continuation)
}

class UpdateDocumentFunction(private val block: suspend (Document) -> Unit) : (Document, Continuation<in Unit>) -> Any? {
    /**
     * Same pattern as GetDocumentFunction, with the document as the block's argument.
     */
    override fun invoke(document: Document, continuation: Continuation<in Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(document, continuation)
}

class AddDocumentGroupFunction(private val block: suspend (DocumentGroup) -> Long) : (DocumentGroup, Continuation<in Long>) -> Any? {
    /**
     * The Long result is used as the new group's id by saveScan. It comes back directly or through
     * continuation.
     */
    override fun invoke(group: DocumentGroup, continuation: Continuation<in Long>): Any? =
        block.startCoroutineUninterceptedOrReturn(group, continuation)
}

class GetOcrLanguageFunction(private val block: () -> Flow<Int>) : () -> Flow<Int> {
    /**
     * Returns the block's flow as is. It stays cold until the caller collects it, as
     * extractContact does with first().
     */
    override fun invoke(): Flow<Int> = block()
}

class GetUsedCountFunction(private val block: () -> Flow<Int>) : () -> Flow<Int> {
    override fun invoke(): Flow<Int> = block()
}

/** Contact extraction through the OCR service. */
class GetPhoneContactFunction(private val ocrService: OcrService) :
        (Boolean, OcrLanguage, EntityExtractor, Bitmap, Continuation<in PhoneContact>) -> Any? {
    /**
     * Passes the continuation straight to the OCR service, which returns the contact or suspends
     * and reports it later.
     */
    override fun invoke(shouldSave: Boolean, language: OcrLanguage, extractor: EntityExtractor, bitmap: Bitmap,
                        continuation: Continuation<in PhoneContact>): Any? =
        ocrService.extractContactFromImage(shouldSave, language, extractor, bitmap, continuation)
}

/** Calls a callback kept in the (argument, continuation) form from a coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun <P, R> Function2<P, Continuation<R>, Any?>.callSuspend(argument: P): R =
    suspendCoroutineUninterceptedOrReturn { invoke(argument, it) } as R
