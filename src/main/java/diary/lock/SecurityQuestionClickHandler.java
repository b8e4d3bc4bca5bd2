/*
 * Handles a touch on the security-question screen by dismissing the binding's questionView. It is
 * a Kotlin two-argument function over a View and a MotionEvent that keeps the owning fragment and
 * reads its current binding on each call.
 */
package diary.lock;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.DiarySecurityQuestionFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.FragmentDiarySecurityQuestionBinding;

import kotlin.Unit;

/**
 * Two-argument touch callback that reads the fragment's binding and calls questionView.dismiss() on it.
 */
public final class SecurityQuestionClickHandler extends Lambda implements Function2 {
    public final DiarySecurityQuestionFragment fragment;

    public SecurityQuestionClickHandler(DiarySecurityQuestionFragment fragment) {
        // 2 is the arity passed to Lambda, matching the view and motion-event arguments.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are only checked for null; the dismiss does not use them.
        Intrinsics.checkNotNullParameter((View) p0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((MotionEvent) p1, "<anonymous parameter 1>");
        ViewDataBinding viewDataBinding = this.fragment.binding;
        // The binding is null when no view exists, and Kotlin's checkNotNull then throws
        // NullPointerException instead of dismissing.
        Intrinsics.checkNotNull(viewDataBinding);
        ((FragmentDiarySecurityQuestionBinding) viewDataBinding).questionView.dismiss();
        // Unit is returned because the function type requires a result.
        return Unit.INSTANCE;
    }
}
