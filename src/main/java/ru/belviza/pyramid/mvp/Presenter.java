package ru.belviza.pyramid.mvp;

/**
 * Interface representing a Presenter in a model view presenter (MVP) pattern.
 */

public interface Presenter<T extends MvpView> {

}
