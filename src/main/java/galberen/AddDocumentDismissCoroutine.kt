package galberen

fun GalbeRenHandler.addDocumentDismissCoroutine(
    onSaved: (scanId: Long) -> Unit,
    scanId: Long
) {
    // The dialog closes before onSaved receives the id that saveScan returned.
    loadingDialog.dismiss()
    onSaved(scanId)
}
