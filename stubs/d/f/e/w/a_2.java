// Stand-in for Gson's TypeToken (d.f.e.w.a_2): hands on to com.google.gson.reflect.TypeToken, which
// captures T from the subclass's generic superclass.
package d.f.e.w;

import com.google.gson.reflect.TypeToken;

public class a_2<T> extends TypeToken<T> {
}
