/*
 * Value holder for the callbacks a crop-screen handler needs. These cover UI actions, reads and
 * writes of camera scan state, document and document-group storage, navigation, OCR language and
 * usage-count flows, and contact extraction from an image. The constructor takes named function
 * interfaces for several slots and stores them as Kotlin function types. equals, hashCode and
 * toString cover all twelve fields in declaration order. For lambda objects without their own
 * equals, equality means each slot holds the same instance.
 */
package galberen;

import android.graphics.Bitmap;

import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact;
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraScanState;
import com.zalrorio.bizcardreader.feature_docs.domain.model.Document;
import com.zalrorio.bizcardreader.feature_docs.domain.model.DocumentGroup;
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage;

import androidx.navigation.NavDirections;

import com.google.mlkit.nl.entityextraction.EntityExtractor;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;

public final class GalbeRenCallbacks {

    // UI actions
    public final Function0<Unit> onApplyButtonClicked;
    public final Function1<Boolean, Unit> rotateImage;

    // state access
    public final Function0<CameraScanState> getCameraState;
    public final Function1<CameraScanState, Unit> updateCameraState;

    /**
     * Suspend functions in compiled form: the last parameter is the Continuation, and the Object
     * result is either the value or the suspension marker.
     */
    public final Function2<Long, Continuation<? super Document>, Object> getDocument;
    public final Function2<Document, Continuation<? super Long>, Object> addDocument;
    public final Function2<Document, Continuation<? super Unit>, Object> updateDocument;
    public final Function2<DocumentGroup, Continuation<? super Long>, Object> addDocumentGroup;

    // navigation
    public final Function1<NavDirections, Unit> navigateToNextScreen;

    /**
     * Each call returns a Flow of Integer rather than a plain value.
     */
    public final Function0<Flow<Integer>> getOcrLanguage;
    public final Function0<Flow<Integer>> getTelvaViaFeaturePerDayUsedCount;

    /**
     * Also a suspend function: four inputs plus the continuation, producing a PhoneContact.
     */
    public final Function5<Boolean, OcrLanguage, EntityExtractor, Bitmap, Continuation<? super PhoneContact>, Object> getPhoneContactFromImage;

    /**
     * getDocument, updateDocument, addDocumentGroup and getPhoneContactFromImage are assigned
     * without a cast, so their interfaces extend the matching FunctionN types; the two Flow
     * suppliers go through a raw cast instead.
     */
    public GalbeRenCallbacks(
            Function0<Unit> onApplyButtonClicked,
            Function1<Boolean, Unit> rotateImage,
            Function0<CameraScanState> getCameraState,
            Function1<CameraScanState, Unit> updateCameraState,
            GetDocumentFunction getDocument,
            Function2<Document, Continuation<? super Long>, Object> addDocument,
            UpdateDocumentFunction updateDocument,
            AddDocumentGroupFunction addDocumentGroup,
            Function1<NavDirections, Unit> navigateToNextScreen,
            GetOcrLanguageFunction getOcrLanguage,
            GetUsedCountFunction getTelvaViaFeaturePerDayUsedCount,
            GetPhoneContactFunction getPhoneContactFromImage
    ) {
        this.onApplyButtonClicked = onApplyButtonClicked;
        this.rotateImage = rotateImage;
        this.getCameraState = getCameraState;
        this.updateCameraState = updateCameraState;
        this.getDocument = getDocument;
        this.addDocument = addDocument;
        this.updateDocument = updateDocument;
        this.addDocumentGroup = addDocumentGroup;
        this.navigateToNextScreen = navigateToNextScreen;
        // The raw Function0 cast is unchecked, so the supplied functions must really return a Flow
        // of Integer.
        this.getOcrLanguage = (Function0<Flow<Integer>>) (Function0) getOcrLanguage;
        this.getTelvaViaFeaturePerDayUsedCount = (Function0<Flow<Integer>>) (Function0) getTelvaViaFeaturePerDayUsedCount;
        this.getPhoneContactFromImage = getPhoneContactFromImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the instanceof test accepts only GalbeRenCallbacks.
        if (!(o instanceof GalbeRenCallbacks that)) return false;
        // Objects.equals treats two null slots as equal.
        return Objects.equals(onApplyButtonClicked, that.onApplyButtonClicked) &&
                Objects.equals(rotateImage, that.rotateImage) &&
                Objects.equals(getCameraState, that.getCameraState) &&
                Objects.equals(updateCameraState, that.updateCameraState) &&
                Objects.equals(getDocument, that.getDocument) &&
                Objects.equals(addDocument, that.addDocument) &&
                Objects.equals(updateDocument, that.updateDocument) &&
                Objects.equals(addDocumentGroup, that.addDocumentGroup) &&
                Objects.equals(navigateToNextScreen, that.navigateToNextScreen) &&
                Objects.equals(getOcrLanguage, that.getOcrLanguage) &&
                Objects.equals(getTelvaViaFeaturePerDayUsedCount, that.getTelvaViaFeaturePerDayUsedCount) &&
                Objects.equals(getPhoneContactFromImage, that.getPhoneContactFromImage);
    }

    @Override
    public int hashCode() {
        // Folds fields in equals order as result*31 plus the field hash; for example, hashes 1 and
        // 2 give 1, then 1*31+2 = 33. Objects.hashCode maps null to 0, while the four fields
        // hashed by a direct hashCode call must be non-null.
        int result = Objects.hashCode(onApplyButtonClicked);
        result = result * 31 + rotateImage.hashCode();
        result = result * 31 + getCameraState.hashCode();
        result = result * 31 + updateCameraState.hashCode();
        result = result * 31 + Objects.hashCode(getDocument);
        result = result * 31 + Objects.hashCode(addDocument);
        result = result * 31 + Objects.hashCode(updateDocument);
        result = result * 31 + Objects.hashCode(addDocumentGroup);
        result = result * 31 + navigateToNextScreen.hashCode();
        result = result * 31 + Objects.hashCode(getOcrLanguage);
        result = result * 31 + Objects.hashCode(getTelvaViaFeaturePerDayUsedCount);
        result = result * 31 + Objects.hashCode(getPhoneContactFromImage);
        return result;
    }

    @Override
    public String toString() {
        // Function fields print whatever their own toString returns.
        return "GalbeRenCallbacks(" +
                "onApplyButtonClicked=" + onApplyButtonClicked +
                ", rotateImage=" + rotateImage +
                ", getCameraState=" + getCameraState +
                ", updateCameraState=" + updateCameraState +
                ", getDocument=" + getDocument +
                ", addDocument=" + addDocument +
                ", updateDocument=" + updateDocument +
                ", addDocumentGroup=" + addDocumentGroup +
                ", navigateToNextScreen=" + navigateToNextScreen +
                ", getOcrLanguage=" + getOcrLanguage +
                ", getTelvaViaFeaturePerDayUsedCount=" + getTelvaViaFeaturePerDayUsedCount +
                ", getPhoneContactFromImage=" + getPhoneContactFromImage +
                ")";
    }
}
