/*
 * Continuation state used by GalbeRenHandler when a contact-extraction call suspends. It holds the
 * handler, the resume result and a state label. On resumption invokeSuspend stores the result,
 * marks the label and re-enters GalbeRenHandler.extractContact with this object, passing false and
 * null for the other two arguments.
 */
package galberen;

@wp.e_2(
        f = "GalbeRenHandler.kt",
        l = {286, 293},
        m = "getPhoneContactFromImage",
        c = "com.zalrorio.bizcardreader.feature_camera.presentation.crop.GalbeRenHandler"
)
public final class GetPhoneContactContinuation extends wp.c_2 {

    public GalbeRenHandler handler;
    public final GalbeRenHandler owner;
    public Object result;
    // The low bits name the suspension point to resume from.
    public int label;

    public GetPhoneContactContinuation(
            GalbeRenHandler _this,
            up.d_2<? super GetPhoneContactContinuation> $completion
    ) {
        super((up.d_2) $completion);
        this.owner = _this;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        // The return value is either the final result or the suspension marker if the call
        // suspends again.
        return GalbeRenHandler.extractContact(this.owner, false, null, this);
    }
}
