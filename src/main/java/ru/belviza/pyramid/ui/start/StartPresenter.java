package ru.belviza.pyramid.ui.start;

import java.util.Date;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.PrefsStore;

public final class StartPresenter extends BasePresenter<StartView> {

	private final PrefsStore preferenceHelper;

	public StartPresenter(PrefsStore preferenceHelper) {
		super();
		this.preferenceHelper = preferenceHelper;
	}

	/**
	 * The branch depends only on isShowIntro, which is read before the launch time is written
	 * below.
	 */
	public final void launchNextScreen() {
		if (preferenceHelper.isShowIntro()) {
			getView().openIntroScreen();
		} else {
			getView().openMainScreen();
		}
		// Remember the moment of the very first start
		if (preferenceHelper.getDateStart() < 0) {
			// Any negative stored value counts as unset, so once a time is stored, later launches
			// leave it alone.
			preferenceHelper.setDateStart(new Date().getTime());
		}
		// Runs after both branches, so the start screen always finishes.
		getView().closeView();
	}

	@Override
	public void releaseResources() {
	}
}
