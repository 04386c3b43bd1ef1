/*
 * Stand-in for RxHttp's form request builder (not served): the request that RxHttp.postForm
 * starts.
 */
package rxhttp.wrapper.param;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String path) {
        super(path);
    }
}
