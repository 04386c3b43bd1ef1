/*
 * Stand-in for RxHttp's form request builder (not served): n starts a request to a path under the
 * base address.
 */
package h.f.i;

public class p extends r {

    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }
}
