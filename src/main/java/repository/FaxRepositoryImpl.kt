/*
 * Turns the image at a fax request's file path into a PDF, uploads it as base64, then posts a fax
 * message that points at the uploaded file's URL. The class also passes stored fax records
 * straight through to a DAO. sendFax runs the whole flow, and uploadFile is its upload step.
 * Failures come back as Resource.Error values carrying localized strings from MyApplication.
 */
package repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import api.FaxApi
import api.UploadApi
import client.ApiException
import com.google.gson.Gson
import com.zalrorio.bizcardreader.MyApplication
import dravirio.dao.FaxDocumentDao
import document.PdfBuilder
import domain.FaxRepository
import app.network.dto.SendFaxDto
import app.network.dto.UploadFileDto
import image.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import logging.AppLogger
import entity.FaxEntity
import model.FaxRequest
import payload.FaxMessageBody
import payload.FaxMessageBuilder
import payload.UploadFileBody
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import resource.Resource
import util.encodeFile

/**
 * Local storage goes through dao, while faxApi and uploadApi carry the two network calls that
 * sendFax makes in sequence.
 */
class FaxRepositoryImpl(
    private val dao: FaxDocumentDao,
    private val faxApi: FaxApi,
    private val uploadApi: UploadApi
) : FaxRepository {

    /**
     * These three reads and deletes delegate directly to the DAO with no mapping or error
     * handling.
     */
    override fun observeFaxes(): Flow<List<FaxEntity>> = dao.observeAll()
    override suspend fun getFaxById(id: Int): FaxEntity? = dao.findById(id)
    override suspend fun deleteFax(entity: FaxEntity) = dao.delete(entity)

    /**
     * The Long returned is whatever the DAO's insert yields for the new row.
     */
    override suspend fun insertFax(entity: FaxEntity): Long {
       return dao.insert(entity)
    }

    /**
     * The outer try turns any exception not handled inside, including PDF building and body setup,
     * into an Error with the exception's localized message. When that message is null it falls
     * back to the image_path_exist_error string.
     */
    override suspend fun sendFax(request: FaxRequest): Resource<Any> {
        return try {
            val sampleBitmap = BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 }

            // Load bitmap off the main thread
            val bitmaps = mutableListOf<Bitmap>()
            // A failed or null image load ends the send with image_path_exist_error; nothing is
            // uploaded or faxed.
            try {
                // Only the bitmap load moves to Dispatchers.IO; the rest of sendFax runs on the
                // caller's dispatcher.
                val context = MyApplication.getContext()
                val bmp = withContext(Dispatchers.IO) {
                    loadBitmap(context, request.filePath)
                }
                bitmaps.add(bmp ?: return Resource.Error(MyApplication.getString(R.string.image_path_exist_error)))
            } catch (e: Exception) {
                e.printStackTrace()
                return Resource.Error(MyApplication.getString(R.string.image_path_exist_error))
            }

            // The PDF is built from the list, which holds exactly the one bitmap loaded above, and
            // the fax number is passed through.
            val pdfFile = PdfBuilder.createPdf(MyApplication.getContext(), false, request.faxNumber, bitmaps, null)

            // A null PDF file yields an empty string, and that empty string is still sent to
            // uploadFile. Writing it back replaces request.filePath, so the caller's request holds
            // the encoded content rather than the path after this call.
            val base64 = pdfFile?.encodeFile() ?: ""
            request.filePath = base64

            // Only a Success from the upload continues to faxing; any other Resource becomes an
            // Error carrying its message or unknown_error.
            when (val uploadRes = uploadFile(base64)) {
                is Resource.Success<*> -> {
                    val uploadData = uploadRes.data as UploadFileDto?
                    // Build fax message
                    val builder = FaxMessageBuilder()
                    // The recipient is plain concatenation with no separator, so countryCode "1"
                    // and faxNumber "234" give "1234".
                    builder.setRecipient("${request.countryCode}${request.faxNumber}")
                    builder.build()

                    // A null uploadData passes a null file URL into the body.
                    val body = FaxMessageBody().apply {
                        prepare()
                        setBuilder(builder)
                        setFileUrl(uploadData?.fileUrl)
                    }

                    // The raw response is parsed with Gson into SendFaxDto; only ApiException is
                    // caught here, and other exceptions reach the outer catch.
                    val result: Resource<SendFaxDto> = try {
                        val response = withContext(Dispatchers.IO) {
                            faxApi.faxSendPost(body)
                        }
                        AppLogger.info("Success: $response}")
                        val gson = Gson()
                        val data = gson.fromJson(response, SendFaxDto::class.java)
                        AppLogger.log("* DATA: $data")
                        Resource.Success(data)

                    } catch (e: ApiException) {
                        e.printStackTrace()
                        val errorToast = e.localizedMessage
                        AppLogger.log("Error: Code: ${e.code}  Body: ${e.body}  Msg: ${errorToast}")

                        // 401 is checked first, so it maps to unauthorized_error even though it
                        // lies in 400..499. For example, 404 gives client_error and 503 gives
                        // server_error, while any other code uses the exception's message.
                        when {
                            e.code == 401 -> Resource.Error(MyApplication.getString(R.string.unauthorized_error))
                            e.code in 400..499 -> Resource.Error(MyApplication.getString(R.string.client_error))
                            e.code in 500..599 -> Resource.Error(MyApplication.getString(R.string.server_error))
                            else -> Resource.Error(
                                errorToast ?: MyApplication.getString(R.string.unknown_error)
                            )
                        }
                    }

                    // On success the parsed SendFaxDto is not passed on; the caller receives a
                    // Success with no data.
                    if (result is Resource.Success<*>) {
                         val data = result.data as SendFaxDto?

                        Resource.Success()
                    } else {
                        Resource.Error(
                            result.message ?: MyApplication.getString(R.string.unknown_error)
                        )
                    }
                }
                else -> {
                    Resource.Error(
                        uploadRes.message ?: MyApplication.getString(R.string.unknown_error)
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Resource.Error(e.localizedMessage ?: MyApplication.getString(R.string.image_path_exist_error))
        }
    }

    /**
     * Despite the parameter name, sendFax passes the base64-encoded PDF content here, not a path.
     */
    suspend fun uploadFile(filePath: String?): Resource<UploadFileDto> {
        val uploadBody = UploadFileBody().apply { setFilePath(filePath) }

        return try {
            val response = withContext(Dispatchers.IO) {
                uploadApi.uploadsPost(uploadBody)
            }
            AppLogger.info("Success: $response}")
            val gson = Gson()
            // Gson maps the response into UploadFileDto, whose fileUrl sendFax later puts into the
            // fax body.
            val data = gson.fromJson(response, UploadFileDto::class.java)
            AppLogger.log("* DATA: $data")
            Resource.Success(data)

        } catch (e: ApiException) {
            e.printStackTrace()
            AppLogger.log("Error: Code: ${e.code}  Body: ${e.body}  Msg: ${e.localizedMessage}")
            val errorToast = e.localizedMessage
            // Provide specific feedback based on the error code 'e.code'
            when {
                // Only ApiException is handled; any other exception propagates to the caller,
                // where sendFax's outer catch converts it.
                e.code == 401 -> {
                    Resource.Error(MyApplication.getString(R.string.unauthorized_error))
                }
                // Error codes 400-499 are typically client-side errors (e.g., bad request)
                e.code in 400..499 -> {
                    Resource.Error(MyApplication.getString(R.string.client_error))
                }
                // Error codes 500-599 are server-side errors
                e.code in 500..599 -> {
                    Resource.Error(MyApplication.getString(R.string.server_error))
                }
                // Fallback for any other API exception
                else -> {
                    Resource.Error(
                        errorToast ?: MyApplication.getString(R.string.unknown_error)
                    )
                }
            }
        }
    }



}
