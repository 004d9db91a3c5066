// Stand-in for Google Play services ObjectWrapper: wraps an object (the activity an ad shows on).
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    public final T wrapped;

    public ObjectWrapper(T a) {
        this.wrapped = a;
    }
}
