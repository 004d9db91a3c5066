// Stand-in for AndroidX DataBindingUtil: setContentView returning the layout's binding.
package androidx.databinding;

import android.app.Activity;
import android.view.View;

import com.belsalor.videodownloaders.DataBinderMapperImpl;

public class DataBindingUtil {
    /** setContentView(activity, layoutId): inflates the layout as content and binds its root. */
    public static Object setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return DataBinderMapperImpl.getDataBinder(root, layoutId);
    }
}
