/*
 * Implements MyInformationContract with no requests of its own: the constructor passes the
 * repository manager to BaseModel and onDestroy runs only BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.RepositoryManager;
import unnamed.MyInformationContract;

public class MyInformationModel extends BaseModel implements MyInformationContract {
    public Gson gson;
    public Application appContext;

    public MyInformationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
