package diary.lock;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.DiarySecurityQuestionFragment;

import cq.Function2;

import dq.Intrinsics;
import dq.Lambda;

import ui.binding.DiarySecurityQuestionBinding;

import qp.Unit;

/**
 * Two-argument touch callback that reads the fragment's binding and calls questionView.o() on it.
 */
public final class SecurityQuestionClickHandler extends Lambda implements Function2 {
    public final DiarySecurityQuestionFragment fragment;

    public SecurityQuestionClickHandler(DiarySecurityQuestionFragment fragment) {
        this.fragment = fragment;
        super(2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are cast first, so a caller passing anything but a View and a MotionEvent
        // gets a ClassCastException.
        Intrinsics.f((View) p0, "<anonymous parameter 0>");
        Intrinsics.f((MotionEvent) p1, "<anonymous parameter 1>");
        // Reads the fragment's binding at touch time, not at construction.
        ViewDataBinding viewDataBinding = this.fragment.binding;
        Intrinsics.c(viewDataBinding);
        ((DiarySecurityQuestionBinding) viewDataBinding).questionView.o();
        return Unit.a;
    }
}
