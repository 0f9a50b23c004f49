package cn.jalmetia.yilian.core.domain.interactor;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** A use case: runs its observable on a background thread and delivers on the main thread. */
public abstract class UseCase {
    protected abstract Observable buildUseCaseObservable();

    /**
     * Unchecked because the raw Observable and Subscriber carry no element type.
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // Each call builds and subscribes a new observable; work runs on the io scheduler and
        // results reach the subscriber on the Android main thread.
        this.buildUseCaseObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(useCaseSubscriber);
    }
}
