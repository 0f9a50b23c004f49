package cn.jalmetia.yilian.app.viewmodel;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;

import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.exception.ErrorEnums;

import retrofit2.HttpException;
import rx.Subscriber;

/** A subscriber to a user's action: a failure shows the ErrorEnums message of the server's refusal (or of the network). */
public abstract class ErrorToastSubscriber<T> extends Subscriber<T> {
    private final Context context;

    public ErrorToastSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Network error, unless the server answered with an HTTP error status.
        int code = ErrorEnums.NETWORK_ERROR.getErrorCode();
        if (e instanceof HttpException) {
            // Reads the server's code from the error body's JSON. That body can be read only once.
            code = new Gson().fromJson(((HttpException) e).response().errorBody().charStream(), CommonResponseEntity.class).code;
        }
        Toast.makeText(context, ErrorEnums.getError(code).getErrorMessage(), Toast.LENGTH_SHORT).show();
    }
}
