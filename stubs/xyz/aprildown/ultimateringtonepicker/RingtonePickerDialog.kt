// Stand-in for UltimateRingtonePicker's picker dialog (xyz.aprildown, not served): a list of the
// default sound, the system sounds of the asked types, the device's audio files and, with a custom
// section, "Add custom sound"; picking one hands its Uri to the listener.
package xyz.aprildown.ultimateringtonepicker

import android.app.Dialog
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Builds a one-tap list dialog from the settings and in-memory listener. The list holds a Default
 * entry for the first system type (ringtone when none is given), then the internal sounds flagged
 * for any asked type, then every external audio file when any device category is set. Each query
 * is sorted by title. An "Add custom sound" row opens a document picker and appears only with a
 * custom section and a listener. A tap passes a one-item list to the listener and dismisses the
 * dialog.
 */
class RingtonePickerDialog : DialogFragment() {

    private var settings: UltimateRingtonePicker.Settings? = null
    private var title: CharSequence? = null
    private var listener: UltimateRingtonePicker.RingtonePickerListener? = null

    private val customSoundPicker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) pick(UltimateRingtonePicker.RingtonePickerResult(uri, uri.lastPathSegment.orEmpty()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // An ephemeral instance keeps its settings and listener only in memory: once recreated it
        // lists nothing and can only be cancelled.
        val settings = settings ?: UltimateRingtonePicker.Settings()
        val entries = entries(requireContext(), settings)
        val labels = entries.map { it.title }.toMutableList()
        val custom = settings.systemRingtonePicker?.customSection != null && listener != null
        if (custom) labels += "Add custom sound"
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setItems(labels.toTypedArray()) { _, which ->
                if (which < entries.size) pick(entries[which]) else customSoundPicker.launch(arrayOf("audio/*"))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    private fun pick(result: UltimateRingtonePicker.RingtonePickerResult) {
        listener?.onRingtonePicked(listOf(result))
        dismissAllowingStateLoss()
    }

    private fun entries(context: Context, settings: UltimateRingtonePicker.Settings): List<UltimateRingtonePicker.RingtonePickerResult> {
        val entries = mutableListOf<UltimateRingtonePicker.RingtonePickerResult>()
        settings.systemRingtonePicker?.let { system ->
            if (system.defaultSection != null) {
                val type = system.ringtoneTypes.firstOrNull() ?: RingtoneManager.TYPE_RINGTONE
                entries += UltimateRingtonePicker.RingtonePickerResult(RingtoneManager.getDefaultUri(type), "Default")
            }
            val flags = system.ringtoneTypes.mapNotNull { SYSTEM_TYPE_COLUMNS[it] }
            if (flags.isNotEmpty()) {
                entries += query(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, flags.joinToString(" OR ") { "$it = 1" })
            }
        }
        if (settings.deviceRingtonePicker?.deviceRingtoneTypes?.isNotEmpty() == true) {
            entries += query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null)
        }
        return entries
    }

    private fun query(context: Context, collection: Uri, selection: String?): List<UltimateRingtonePicker.RingtonePickerResult> {
        val found = mutableListOf<UltimateRingtonePicker.RingtonePickerResult>()
        val projection = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE)
        context.contentResolver.query(collection, projection, selection, null, MediaStore.Audio.Media.TITLE)?.use { cursor ->
            while (cursor.moveToNext()) {
                found += UltimateRingtonePicker.RingtonePickerResult(
                    Uri.withAppendedPath(collection, cursor.getLong(0).toString()),
                    cursor.getString(1).orEmpty()
                )
            }
        }
        return found
    }

    companion object {
        private val SYSTEM_TYPE_COLUMNS = mapOf(
            RingtoneManager.TYPE_RINGTONE to MediaStore.Audio.Media.IS_RINGTONE,
            RingtoneManager.TYPE_NOTIFICATION to MediaStore.Audio.Media.IS_NOTIFICATION,
            RingtoneManager.TYPE_ALARM to MediaStore.Audio.Media.IS_ALARM,
        )

        @JvmStatic
        fun createEphemeralInstance(
            settings: UltimateRingtonePicker.Settings,
            dialogTitle: CharSequence?,
            listener: UltimateRingtonePicker.RingtonePickerListener,
        ): RingtonePickerDialog = RingtonePickerDialog().also {
            it.settings = settings
            it.title = dialogTitle
            it.listener = listener
        }
    }
}
