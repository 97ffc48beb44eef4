/*
 * Raw-typed presenter with no model, view or requests, whose teardown is the base's.
 */
package com.quaveno.net.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;

public class EncyclopediaOtherPresenter extends BasePresenter {

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
