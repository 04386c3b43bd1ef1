/*
 * Stand-in for RxHttp's form request (not served): postForm starts a request to a path under the
 * base address, add adds a field, asClass posts the form with OkHttp to the base address and parses
 * the body with Gson. The base address is ApiConfig.baseUrl unless the
 * system property api.baseUrl points elsewhere (every run and test points it at localhost).
 */
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.qualaria.iznhjg.xyuoo.entity.ApiConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxHttp {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String path;
    private final Map<String, Object> fields = new LinkedHashMap<>();

    protected RxHttp(String path) {
        this.path = path;
    }

    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(path);
    }

    public RxHttp add(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(post(), type)).subscribeOn(Schedulers.io());
    }

    private String post() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            form.add(field.getKey(), String.valueOf(field.getValue()));
        }
        Request request = new Request.Builder()
                .url(System.getProperty("api.baseUrl", ApiConfig.baseUrl) + path)
                .post(form.build())
                .build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
