package com.zalrorio.bizcardreader.fax.presentation.ui.fragments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cq.q_2;

import ui.binding.FragmentFaxDocumentsBinding;

import dq.j_2;
import dq.k_2;

import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R;

/**
 * Singleton handed to the base constructor. f takes inflater, parent and attachToParent in that
 * order and returns the documents binding.
 */
public final class DocumentsInflater extends j_2 implements q_2 {

    public static final DocumentsInflater INSTANCE = new DocumentsInflater();

    public DocumentsInflater() {
        super(3, FragmentFaxDocumentsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/zalrorio/bizcardreader/databinding/FragmentFaxDocumentsBinding;", 0);
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing p2 throws NullPointerException if the third argument is null.
        boolean attachToParent = (Boolean) p2;
        k_2.f(inflater, "p0");
        return (FragmentFaxDocumentsBinding) ViewDataBinding.r(inflater, R.layout.fragment_fax_documents, parent, attachToParent, null);
    }
}
