// Stand-in for Play Core Task (d.f.b.e.a.h.o): a finished task handing its result (d), or its failure when it has none (c), to the
// listener on the given executor; a_2/b_2 are its success/failure listeners.
package d.f.b.e.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> d(Executor executor, a_2<? super T> listener) {
        if (result != null) executor.execute(() -> listener.a(result));
        return this;
    }

    public o<T> c(Executor executor, b_2 listener) {
        if (result == null) executor.execute(() -> listener.a(new IllegalStateException("No result")));
        return this;
    }

    public interface a_2<T> {
        void a(T result);
    }

    public interface b_2 {
        void a(Exception e);
    }
}
