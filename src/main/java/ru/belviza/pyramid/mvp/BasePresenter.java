package ru.belviza.pyramid.mvp;

/**
 * Base implementation of a Presenter in a model view presenter (MVP) pattern.
 */

public abstract class BasePresenter<T extends MvpView> implements Presenter<T> {

    private T view;
    private io.reactivex.disposables.CompositeDisposable commonDisposable;

    public void attachView(T mvpView) {

        this.view = mvpView;

        // Each attach gets a new commonDisposable, because detachView calls dispose() on the previous
        // one.
        commonDisposable = new io.reactivex.disposables.CompositeDisposable();
    }

    public final boolean isViewAttached() {
        return view != null;
    }

    /**
     * attachView must run first, since commonDisposable is only created there.
     */
    public void detachView() {

        // The view is cleared first, so during releaseResources isViewAttached is false and
        // getView throws.
        view = null;

        commonDisposable.dispose();

        releaseResources();
    }

    public abstract void releaseResources();

    public final T getView() {

        // Callers on async paths should check isViewAttached first to avoid this exception.
        if (view == null) {
            throw new ViewNotAttachedException();
        }

        return view;
    }

    public static final class ViewNotAttachedException extends RuntimeException {

        public ViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter");
        }
    }

}
