// Stand-in for UltimateRingtonePicker's settings and result types (xyz.aprildown, not served):
// what RingtonePickerDialog lists and how it hands the pick back.
package xyz.aprildown.ultimateringtonepicker

import android.net.Uri

object UltimateRingtonePicker {

    class Settings(
        val systemRingtonePicker: SystemRingtonePicker? = null,
        val deviceRingtonePicker: DeviceRingtonePicker? = null,
    )

    /** Sounds of the system, by RingtoneManager type (TYPE_RINGTONE, TYPE_NOTIFICATION, TYPE_ALARM). */
    class SystemRingtonePicker(
        val customSection: CustomSection? = null,
        val defaultSection: DefaultSection? = null,
        val ringtoneTypes: List<Int> = emptyList(),
    ) {
        /** Lets the user add a sound file of their own. */
        class CustomSection

        /** Offers the system default sound of the first ringtone type. */
        class DefaultSection
    }

    /** Audio files on the device; any category lists them all, by title. */
    class DeviceRingtonePicker(
        val deviceRingtoneTypes: List<RingtoneCategoryType> = emptyList(),
    )

    enum class RingtoneCategoryType { All, Artist, Album, Folder }

    interface RingtonePickerListener {
        fun onRingtonePicked(ringtones: List<RingtonePickerResult>)
    }

    data class RingtonePickerResult(val uri: Uri, val title: String)
}
