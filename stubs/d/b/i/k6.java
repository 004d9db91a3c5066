// Stand-in for AnchorFree VPN SDK's VPN interface (d.b.i.k6), returned by c6.g().f().
package d.b.i;

public interface k6 {
}
