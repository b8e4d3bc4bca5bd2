/*
 * Continuation state for GalbeRenHandler's save step, with fields for a file, data, a document id
 * and a replace flag. invokeSuspend stores the resume result, sets the top bit of label and
 * re-enters GalbeRenHandler.saveScan with this continuation, passing false and null for the other
 * two arguments.
 */
package galberen;

import java.io.File;

@wp.e_2(
        f = "GalbeRenHandler.kt",
        l = {340, 350, 364, 368},
        m = "saveFile",
        c = "com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenHandler"
)
public final class SaveFileContinuation extends wp.c_2 {

    public final GalbeRenHandler handler;
    public File file;
    public Object data;
    public long docId;
    public boolean replaceExisting;
    public Object result;
    public int label;

    public SaveFileContinuation(
            GalbeRenHandler _this,
            up.d_2<? super SaveFileContinuation> $completion
    ) {
        super((up.d_2) $completion);
        this.handler = _this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        // Integer.MIN_VALUE is bit 31 alone, so the OR above leaves the state in the low bits
        // intact; for example, label 2 becomes 0x80000002.
        return GalbeRenHandler.saveScan(this.handler, false, null, this);
    }
}
