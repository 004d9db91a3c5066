// Stand-in for AnchorFree VPN SDK's VpnException (d.b.l.o.n).
package d.b.l.o;

public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
