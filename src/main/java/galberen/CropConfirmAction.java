/*
 * Zero-argument action that confirms a crop. It reads the current camera state and, when an
 * original bitmap exists, shows the handler's loading dialog. It then starts CropConfirmCoroutine
 * on the IO dispatcher in the handler's lifecycle scope, passing saveOriginal and onSaved through
 * unchanged. Without a bitmap it does nothing and shows no dialog.
 */
package galberen;

import android.app.Dialog;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CropConfirmAction extends Lambda<Unit> implements Function0<Unit> {

    public final GalbeRenHandler handler;
    public final boolean saveOriginal;
    public final Function1<Long, Unit> onSaved;

    public CropConfirmAction(
            GalbeRenHandler handler,
            boolean saveOriginal,
            Function1<? super Long, Unit> onSaved
    ) {
        // Arity 0 matches Function0.
        super(0);
        this.handler = handler;
        this.saveOriginal = saveOriginal;
        this.onSaved = (Function1<Long, Unit>) onSaved;
    }

    @Override
    public final Unit invoke() {
        var cameraState = handler.stateHolder.getCameraState.invoke();
        Bitmap originalBitmap = cameraState.getOriginalBitmap();
        // No bitmap means there is nothing to crop, so the action returns at once.
        if (originalBitmap != null) {
            Dialog loadingDialog = handler.loadingDialog;
            loadingDialog.show();
            // The dialog is shown on the calling thread before launch; the lifecycle scope cancels
            // the work when handler.lifecycleOwner is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(handler.lifecycleOwner), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new CropConfirmCoroutine(handler, saveOriginal, originalBitmap, onSaved, null));
        }
        return Unit.INSTANCE;
    }
}
