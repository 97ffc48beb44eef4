/*
 * Implements DataContract with no requests of its own: the constructor only forwards the
 * repository manager, and onDestroy defers entirely to BaseModel.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.DataContract;
import unnamed.RepositoryManager;

public class DataModel extends BaseModel implements DataContract {
    public Gson gson;
    public Application appContext;

    public DataModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
