package app.ocr

import android.content.Context
import android.graphics.Bitmap
import app.ocr.api.OcrService
import com.google.mlkit.nl.entityextraction.Entity
import com.google.mlkit.nl.entityextraction.EntityAnnotation
import com.google.mlkit.nl.entityextraction.EntityExtractor
import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.dto.AnalyzeEntityDto
import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request.AnalyzeEntityDocument
import com.zalrorio.bizcardreader.feature_camera.data.data_source.remote.request.AnalyzeEntityRequest
import com.zalrorio.bizcardreader.feature_camera.domain.model.EntityResult
import com.zalrorio.bizcardreader.feature_camera.domain.model.PhoneContact
import com.zalrorio.bizcardreader.settings.domain.utils.OcrLanguage
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import net.sourceforge.tess4j.Tesseract
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import store.LocalStore
import telvavia.entity.EntityApi

/**
 * Text from an image by Tesseract (tess4j over the system's libtesseract and its trained data in
 * the folder that the system property `tessdata.path` names); a business card's contact from the
 * phone numbers, e-mail, web and street addresses that the entity extractor finds in that text, and
 * the name from the PERSON entity that the entity analysis API finds in it.
 */
class TesseractOcrService @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localStore: LocalStore,
    private val entityApi: EntityApi
) : OcrService {

    override fun recognizeText(ocrLanguage: OcrLanguage, bitmap: Bitmap, continuation: Continuation<in String>): Any? =
        suspend { read(ocrLanguage, bitmap) }.startCoroutineUninterceptedOrReturn(continuation)

    /** The card's contact, or null when it shows no phone, e-mail, web or street address. */
    override fun extractContactFromImage(
        shouldSave: Boolean,
        ocrLanguage: OcrLanguage,
        entityExtractor: EntityExtractor,
        bitmap: Bitmap,
        continuation: Continuation<in PhoneContact?>
    ): Any? = suspend {
        val text = read(ocrLanguage, bitmap)
        val annotations = entityExtractor.annotate(text).await()
        val entities = analyzeEntities(text)
        if (shouldSave) countUse()
        contactOf(annotations, entities)
    }.startCoroutineUninterceptedOrReturn(continuation)

    /** The entities that the entity analysis API finds in [text] (key from the setting entity.api.key). */
    private suspend fun analyzeEntities(text: String): List<EntityResult> {
        val request = AnalyzeEntityRequest(AnalyzeEntityDocument(type = "PLAIN_TEXT", content = text), encodingType = "UTF8")
        val answer = suspendCoroutineUninterceptedOrReturn<AnalyzeEntityDto> {
            entityApi.analyzeEntities(System.getProperty(ENTITY_API_KEY_PROPERTY), request, it)
        }
        return answer.entities.map { EntityResult(it.name, it.type) }
    }

    private suspend fun read(language: OcrLanguage, bitmap: Bitmap): String = withContext(Dispatchers.IO) {
        val file = File.createTempFile("ocr", ".png", context.cacheDir)
        try {
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val tesseract = Tesseract()
            tesseract.setDatapath(System.getProperty("tessdata.path", DEFAULT_TESSDATA))
            tesseract.setLanguage(language.tessLanguage)
            tesseract.doOCR(file)
        } finally {
            file.delete()
        }
    }

    /** One more business card read: today's count (from 0 on a new day) and the total. */
    private suspend fun countUse() {
        val perDay = perDayUsedCount(localStore).first()
        localStore.saveTelvaViaFeaturePerDayUsedCount(perDay + 1)
        val total: Flow<Int?> = localStore.getTelvaViaFeatureUsedCount()
        localStore.saveTelvaViaFeatureUsedCount((total.first() ?: 0) + 1)
        localStore.saveAppLastUsedDate(System.currentTimeMillis())
    }

    companion object {
        const val DEFAULT_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata"
        const val ENTITY_API_BASE_URL_PROPERTY = "entity.api.baseUrl"
        const val ENTITY_API_KEY_PROPERTY = "entity.api.key"
        const val DEFAULT_ENTITY_API_BASE_URL = "https://language.googleapis.com/v1/"

        /** Business cards read today: the stored count while the last use was today, else 0. */
        fun perDayUsedCount(localStore: LocalStore): Flow<Int> {
            // Keys not stored yet read as null.
            val counts: Flow<Int?> = localStore.getTelvaViaFeaturePerDayUsedCount()
            val lastUsedDates: Flow<Long?> = localStore.getAppLastUsedDate()
            return combine(counts, lastUsedDates) { count, lastUsed ->
                val lastDay = Instant.ofEpochMilli(lastUsed ?: 0L).atZone(ZoneId.systemDefault()).toLocalDate()
                if (lastDay == LocalDate.now()) count ?: 0 else 0
            }
        }

        /** The entities found by type; the name is the analysis API's PERSON entity (empty without one). */
        fun contactOf(annotations: List<EntityAnnotation>, entities: List<EntityResult>): PhoneContact? {
            fun found(type: Int) = annotations.filter { annotation -> annotation.entities.any { it.type == type } }
                .map { it.annotatedText.lines().joinToString(", ") { line -> line.trim() } }
            val phones = found(Entity.TYPE_PHONE)
            val emails = found(Entity.TYPE_EMAIL)
            val websites = found(Entity.TYPE_URL)
            val addresses = found(Entity.TYPE_ADDRESS)
            if (phones.isEmpty() && emails.isEmpty() && websites.isEmpty() && addresses.isEmpty()) return null
            val name = entities.firstOrNull { it.type == "PERSON" }?.name?.trim()?.split(Regex("\\s+")).orEmpty()
            return PhoneContact(
                firstName = name.firstOrNull().orEmpty(),
                lastName = name.drop(1).joinToString(" "),
                phoneNumbers = phones,
                emailAddress = emails,
                address = addresses,
                website = websites
            )
        }
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class OcrModule {
    @Binds
    abstract fun bindOcrService(service: TesseractOcrService): OcrService

    companion object {
        /** The entity analysis API on the base URL of the setting entity.api.baseUrl. */
        @Provides
        @Singleton
        fun provideEntityApi(): EntityApi = Retrofit.Builder()
            .baseUrl(System.getProperty(TesseractOcrService.ENTITY_API_BASE_URL_PROPERTY, TesseractOcrService.DEFAULT_ENTITY_API_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EntityApi::class.java)
    }
}
