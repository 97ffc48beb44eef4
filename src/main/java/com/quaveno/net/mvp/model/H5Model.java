/*
 * Implements H5Contract with no requests; the constructor only forwards the repository manager to
 * BaseModel and onDestroy defers to BaseModel.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import unnamed.H5Contract;
import com.google.gson.Gson;
import unnamed.RepositoryManager;

public class H5Model extends BaseModel implements H5Contract {
    public Gson gson;
    public Application appContext;

    public H5Model(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
