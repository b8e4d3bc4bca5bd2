package com.zalrorio.bizcardreader.feature_docs.domain.util

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.File

/** PDFs of scanned pages (JPEG files), for sharing. */
object PdfUtil {

    /** Writes [out] with one page per image, each page the size of its image. */
    fun writePdf(imagePaths: List<String>, out: File): File {
        PDDocument().use { document ->
            imagePaths.forEach { path ->
                val image = JPEGFactory.createFromByteArray(document, File(path).readBytes())
                val page = PDPage(PDRectangle(image.width.toFloat(), image.height.toFloat()))
                document.addPage(page)
                PDPageContentStream(document, page).use { it.drawImage(image, 0f, 0f) }
            }
            out.parentFile?.mkdirs()
            document.save(out)
        }
        return out
    }

    /** Writes [out] as a copy of [pdf] that opens only with [password]. */
    fun lockPdf(pdf: File, password: String, out: File): File {
        PDDocument.load(pdf).use { document ->
            val policy = StandardProtectionPolicy(password, password, AccessPermission())
            policy.encryptionKeyLength = 128
            document.protect(policy)
            document.save(out)
        }
        return out
    }
}
