// Stand-in for jsoup's HttpConnection (l.b.f.c_2): hands on to org.jsoup.Connection.
package l.b.f;

import org.jsoup.Connection;

import java.io.IOException;

public class c_2 {
    public final Connection connection;

    public c_2(Connection connection) {
        this.connection = connection;
    }

    /** get(): fetches and parses the page. */
    public l.b.h.g_2 b() throws IOException {
        return new l.b.h.g_2(connection.get());
    }
}
