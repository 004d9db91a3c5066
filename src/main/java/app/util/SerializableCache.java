package app.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Keeps a shared list of strings in a static field; static fields are not part of an object's
 * serialized form.
 */
public class SerializableCache implements Serializable {
    public static ArrayList<String> cachedItems = new ArrayList<>();
}
