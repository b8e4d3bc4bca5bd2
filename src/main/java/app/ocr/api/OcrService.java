package app.ocr.api;

import android.graphics.Bitmap;

import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact;
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage;

import fd.g_2;

import up.d_2;

/**
 * shouldSave and the recognizer are used only for contact extraction. Plain text recognition needs
 * just the language and the bitmap.
 */
public interface OcrService {
    Object extractContactFromImage(boolean shouldSave, OcrLanguage ocrLanguage, g_2 textRecognizer, Bitmap bitmap, d_2<? super PhoneContact> continuation);

    Object recognizeText(OcrLanguage ocrLanguage, Bitmap bitmap, d_2<? super String> continuation);
}
