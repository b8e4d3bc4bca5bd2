package dialog;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment that ActionClickListener's default branch dismisses. */
public class DismissibleDialogFragment extends DialogFragment {
}
