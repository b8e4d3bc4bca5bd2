package app.ocr.api;

import android.graphics.Bitmap;

import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact;
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage;

import com.google.mlkit.nl.entityextraction.EntityExtractor;

import kotlin.coroutines.Continuation;

/**
 * shouldSave and the entity extractor are used only for contact extraction. Plain text recognition needs
 * just the language and the bitmap.
 */
public interface OcrService {
    Object extractContactFromImage(boolean shouldSave, OcrLanguage ocrLanguage, EntityExtractor entityExtractor, Bitmap bitmap, Continuation<? super PhoneContact> continuation);

    Object recognizeText(OcrLanguage ocrLanguage, Bitmap bitmap, Continuation<? super String> continuation);
}
