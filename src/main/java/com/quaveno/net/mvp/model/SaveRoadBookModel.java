/*
 * Implements SaveRoadBookContract without any requests of its own; construction forwards the
 * repository manager to BaseModel and onDestroy just runs BaseModel's teardown.
 */
package com.quaveno.net.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;

import com.google.gson.Gson;
import unnamed.SaveRoadBookContract;
import unnamed.RepositoryManager;

public class SaveRoadBookModel extends BaseModel implements SaveRoadBookContract {
    public Gson gson;
    public Application appContext;

    public SaveRoadBookModel(RepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
