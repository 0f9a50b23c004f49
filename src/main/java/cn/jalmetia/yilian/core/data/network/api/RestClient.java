/*
 * Lazily builds the single ApiService that every remote data store uses. It configures Gson and
 * Retrofit once on the first call and returns the same instance afterwards.
 */
package cn.jalmetia.yilian.core.data.network.api;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the one ApiService; the server's base URL is the system property yilian.api.url. */
public class RestClient {
    private static final String BASE_URL = "http://127.0.0.1:8080/";

    /**
     * Set on the first getInstance call and never replaced afterwards.
     */
    private static ApiService INSTANCE;

    /**
     * synchronized makes concurrent first calls build only one instance; the later ones wait and
     * reuse it.
     */
    public static synchronized ApiService getInstance() {
        if (INSTANCE == null) {
            // Field names map to snake_case keys, such as provinceCode to province_code. Dates
            // parse only in the form yyyy-MM-dd HH:mm:ss, and other date text fails to parse.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create();
            INSTANCE = new Retrofit.Builder()
                    .baseUrl(System.getProperty("yilian.api.url", BASE_URL))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
        }
        return INSTANCE;
    }
}
