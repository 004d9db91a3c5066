// Stand-in for Play Core TaskExecutors (d.f.b.e.a.h.d_2): a = the main-thread executor.
package d.f.b.e.a.h;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
