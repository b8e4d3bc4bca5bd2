package galberen;

import android.app.Dialog;
import android.graphics.Bitmap;

import com.zipoapps.premiumhelper.util.a0_2;

import timeout.s0_2;

import qp.t_2;

/**
 * Apply action. It starts the crop-save coroutine only when the camera state holds an original
 * bitmap.
 */
public final class CropConfirmAction extends dq.l_2 implements cq.a_2<t_2> {

    public final GalbeRenHandler handler;
    public final boolean saveOriginal;
    public final cq.l_2<Long, t_2> onSaved;

    public CropConfirmAction(
            GalbeRenHandler handler,
            boolean saveOriginal,
            cq.l_2<? super Long, t_2> onSaved
    ) {
        super(0);
        this.handler = handler;
        this.saveOriginal = saveOriginal;
        this.onSaved = (cq.l_2<Long, t_2>) onSaved;
    }

    @Override
    public final t_2 invoke() {
        var cameraState = handler.stateHolder.getCameraState.invoke();
        Bitmap originalBitmap = cameraState.getOriginalBitmap();
        // With no original bitmap nothing happens: no dialog, no coroutine and no onSaved call.
        if (originalBitmap != null) {
            Dialog loadingDialog = handler.loadingDialog;
            // Shown before the launch. This action never dismisses it.
            loadingDialog.show();
            nq.f_2.b(a0_2.m(handler.lifecycleOwner), s0_2.b, null,
                    new CropConfirmCoroutine(handler, saveOriginal, originalBitmap, onSaved, null), 2);
        }
        return t_2.a;
    }
}
