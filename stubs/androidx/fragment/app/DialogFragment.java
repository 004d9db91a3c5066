// Stand-in for AndroidX DialogFragment: the framework's android.app.DialogFragment, which has the same
// lifecycle (onAttach, onCreateDialog, onCreateView, onViewCreated, onDetach) and dismiss/getDialog/getActivity;
// shown with show(activity.getFragmentManager(), tag).
package androidx.fragment.app;

public class DialogFragment extends android.app.DialogFragment {
}
