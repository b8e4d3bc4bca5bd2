package com.zalrorio.bizcardreader.feature_docs.presentation.group_document

sealed class BelvoVioEvent {
    /** The user confirmed deleting the group. */
    object DialogConfirmed : BelvoVioEvent()
}
