/*
 * Dismisses the loading dialog before handing the saved scan id to onSaved.
 */
package galberen

fun GalbeRenHandler.finishSave(
    onSaved: (scanId: Long) -> Unit,
    scanId: Long
) {
    loadingDialog.dismiss()
    onSaved(scanId)
}
