// Stand-in for AnchorFree VPN SDK's User (d.b.f.c.i.e_2): the result of a login.
package d.b.f.c.i;

public class e_2 {
    public final String authMethod;

    public e_2(String authMethod) {
        this.authMethod = authMethod;
    }
}
